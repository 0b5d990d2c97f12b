// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its obfuscated name (e = transformedToOriginal, g = originalToTransformed).
package unnamed;

public interface g12 {
    int e(int offset);

    int g(int offset);
}

// Stand-in for androidx.compose.ui.layout.Measurable under its obfuscated name (e = measure).
package unnamed;

public interface os1 {
    n82 e(long constraints);
}

// androidx.compose.runtime.changelist.OperationErrorContext under its obfuscated name.
package unnamed;

public interface u32 {
}

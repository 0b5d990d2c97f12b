// androidx.compose.runtime.changelist.OperationErrorContext under the name the change list gives it.
package unnamed;

public interface ErrorContext extends u32 {
}

// Stand-in for androidx.compose.runtime.changelist.OperationsDebugStringFormattable (base of Operations).
package unnamed;

public abstract class StepContainer {
}

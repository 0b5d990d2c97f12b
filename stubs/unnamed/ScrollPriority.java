// Stand-in for androidx.compose.foundation.MutatePriority (also named RenderScope, OwnerKind and xx1).
package unnamed;

public enum ScrollPriority implements RenderScope, OwnerKind, xx1 {
    Default,
    UserInput,
    PreventUserInput
}

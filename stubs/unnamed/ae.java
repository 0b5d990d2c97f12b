// Stand-in for androidx.compose.animation.core.AnimationState as a type (AnimationState is the class).
package unnamed;

public abstract class ae {
}

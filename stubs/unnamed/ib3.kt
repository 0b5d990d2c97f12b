// Stand-in for androidx.compose.foundation.gestures.UpdatableAnimationState: the scroll delta
// still to animate.
package unnamed

class ib3 {
    @JvmField var value = 0f
}

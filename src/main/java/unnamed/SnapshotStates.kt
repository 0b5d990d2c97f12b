// androidx.compose.runtime.SnapshotStateKt as callers name it: mutableStateOf, rememberUpdatedState and
// collectAsState over the real snapshot state (j62), remembered in the composer's slots.
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): j62 = j62(value, structuralEqualityPolicy<Any?>())

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): j62 {
        var state = composer.rememberedValue()
        if (state === ComposerConstants.EMPTY) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        (state as j62).value = value
        return state
    }

    /** The flow's value as state: starts at its current value, then follows it while composed. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): j62 {
        var state = composer.rememberedValue()
        if (state === ComposerConstants.EMPTY) {
            state = mutableStateOf(flow.value)
            composer.updateRememberedValue(state)
        }
        val target = state as j62
        val changed = composer.changedInstance(flow)
        var effect = composer.rememberedValue()
        if (changed || effect === ComposerConstants.EMPTY) {
            val collect: suspend CoroutineScope.() -> Unit = { flow.collect { target.value = it } }
            @Suppress("UNCHECKED_CAST")
            effect = LaunchedEffectImpl(composer.applyCoroutineContext, collect as Function2<Any?, Any?, Any?>)
            composer.updateRememberedValue(effect)
        }
        return target
    }
}

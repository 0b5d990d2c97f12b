// Stand-in for a DisposableEffect's no-op onDispose result (R8-merged lambda with a class id).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class TaggedDisposeResult implements DisposableEffectResult {
    public TaggedDisposeResult(byte classId) {
    }

    @Override
    public void dispose() {
    }
}

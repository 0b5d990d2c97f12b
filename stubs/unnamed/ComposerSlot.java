// Stand-in for a ComposeUiNode setter as CameraSettingsContent names it (UiDefaults.KIND_12..15).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposerSlot extends Function2<Object, Object, Object> {
}

package unnamed;

import java.util.Arrays;
import java.util.Set;

/** Small shared helpers of the audio code. */
public final class Helpers {
    private Helpers() {
    }

    /** Zeroes audio that is no longer needed, so no copy of the user's voice lingers. */
    public static void wipe(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }

    public static <T> Set<T> setOf(T[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    /** PaddingKt.padding(all), as SettingsContent calls it. */
    public static Modifier padding(UiModifier modifier, float all) {
        return Paddings.padAll((Modifier) modifier, all);
    }

    /** Camera2ImplConfig.createCaptureRequestOption: the option that sets key on each capture request. */
    public static OptionKey createOption(android.hardware.camera2.CaptureRequest.Key<?> key) {
        return new OptionKey(OptionAction.CAPTURE_REQUEST_PREFIX + key.getName(), Object.class, key);
    }
}

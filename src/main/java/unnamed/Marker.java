package unnamed;

import android.graphics.Typeface;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** Kind 3: the capture clock that stamps each frame handed to the engine (elapsedRealtime, ms). */
public final class Marker implements Function0 {
    public final byte kind;

    public Marker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    /** Compose's PlatformTypefacesApi28 (kind 1): the named family (or the default) at the weight and style (1 = italic). */
    public static Typeface c(String name, jy0 weight, int style) {
        Typeface family = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        return Typeface.create(family, weight.U, style == 1);
    }

    /** Compose's PlatformTypefacesApi: the named family (or the default) in the style bits of the weight and style. */
    public static Typeface d(String name, jy0 weight, int style) {
        int bits = ie1.r(style, weight);
        return name == null || name.isEmpty() ? Typeface.defaultFromStyle(bits) : Typeface.create(name, bits);
    }
}

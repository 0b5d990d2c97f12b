package unnamed;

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
}

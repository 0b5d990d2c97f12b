package unnamed;

import android.os.SystemClock;

import java.util.LinkedHashSet;
import java.util.Set;

/** A multipart SMS sent and not yet reported for every part. */
public final class SmsSendRequest {
    public final int partCount;
    public final long createdAt = SystemClock.elapsedRealtime();
    public final Set<Integer> sentParts = new LinkedHashSet<>();
    public boolean failed;

    public SmsSendRequest(int partCount) {
        this.partCount = partCount;
    }
}

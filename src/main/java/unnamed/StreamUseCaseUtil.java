package unnamed;

import kotlin.collections.SetsKt;
import android.os.Build;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class StreamUseCaseUtil {
    public static final OptionKey a = new OptionKey("camera2.streamSpec.streamUseCase", long.class, null);

    /**
     * A mapping from stream use case to the capture types it supports.
     */
    public static final MapAccumulator b;

    static {
        MapAccumulator builder = MapUtilsKt.newBuilder();
        // Below API level 33 the map stays empty, so every lookup in b misses.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.put(
                    Long.valueOf(4L),
                    ListUtils.setOf(new lc3[]{lc3.PREVIEW, lc3.METERING_REPEATING, lc3.IMAGE_ANALYSIS}));
            builder.put(
                    Long.valueOf(1L),
                    ListUtils.setOf(new lc3[]{lc3.PREVIEW, lc3.METERING_REPEATING, lc3.IMAGE_ANALYSIS}));
            builder.put(
                    Long.valueOf(2L), SetsKt.setOf(lc3.IMAGE_CAPTURE));
            builder.put(
                    Long.valueOf(3L), SetsKt.setOf(lc3.VIDEO_CAPTURE));
        }
        b = builder.b();
    }

    /**
     * A mapping from stream use case to the capture types that may share it.
     */
    public static final MapAccumulator c;

    static {
        MapAccumulator builder = MapUtilsKt.newBuilder();
        // Below API level 33 this map is also empty.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.put(
                    Long.valueOf(4L),
                    ListUtils.setOf(new lc3[]{lc3.PREVIEW, lc3.IMAGE_CAPTURE, lc3.VIDEO_CAPTURE}));
            builder.put(
                    Long.valueOf(3L), ListUtils.setOf(new lc3[]{lc3.PREVIEW, lc3.VIDEO_CAPTURE}));
        }
        c = builder.b();
    }

    /**
     * Returns a new {@link nw} holding the given stream use case, or null if the config
     * already holds the same value.
     *
     * @param config        the previous config.
     * @param streamUseCase the stream use case value to be stored.
     * @return a new {@link nw} or null if the previous config contains the same value.
     */
    public static nw a(OptionConfig config, Long streamUseCase) {
        // Returning null lets callers skip rebuilding when the stored value already matches.
        if (config.containsOption(a)
                && te1.k(config.retrieveOption(a), streamUseCase)) {
            return null;
        }
        MutableOptions options = MutableOptions.fromBundle(config);
        options.insertOption(a, streamUseCase);
        return new nw(options, (byte) 6);
    }

    /**
     * Checks whether the stream use case fits the original capture type. For stream sharing,
     * the bound capture types must match the shared set of the stream use case.
     *
     * @param originalUseCase the original capture type.
     * @param streamUseCase   the target stream use case to be checked.
     * @param useCases        the capture types currently bound.
     * @return true if the stream use case fits, false otherwise.
     */
    public static boolean b(
            lc3 originalUseCase,
            long streamUseCase,
            List<lc3> useCases) {
        if (Build.VERSION.SDK_INT < 33) {
            // Nothing is supported below API level 33.
            return false;
        }

        // Stream sharing is checked against c, and every other capture type against b.
        if (originalUseCase == lc3.STREAM_SHARING) {
            // streamUseCase is boxed to Long here, which matches the Long keys.
            if (!c.containsKey(streamUseCase)) {
                return false;
            }

            Set sharedSet =
                    (Set) Objects.requireNonNull(c.get(streamUseCase));

            // Equal size plus containment means a duplicate-free list equals the shared set. For
            // example, PREVIEW alone fails for use case 3, whose set has two members.
            if (useCases.size() != sharedSet.size()) {
                return false;
            }

            for (lc3 useCase : useCases) {
                if (!sharedSet.contains(useCase)) {
                    return false;
                }
            }

            return true;
        }

        if (!b.containsKey(streamUseCase)) {
            return false;
        }

        Set supportedSet =
                (Set) Objects.requireNonNull(b.get(streamUseCase));

        // The use case must list the original capture type; for example, use case 2 accepts only
        // IMAGE_CAPTURE.
        if (!supportedSet.contains(originalUseCase)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the config does not disable the option {@code jc3.M}, sets
     * {@code da1.V} to 2, and the capture type is the first one of {@link lc3}.
     *
     * @param config  the config to be checked.
     * @param useCase the capture type to be checked.
     */
    public static boolean c(OptionConfig config,
            lc3 useCase) {
        // A missing M option counts as false, so the check goes on.
        boolean disableStreamSharing = (Boolean) config.retrieveOption(
                jc3.M, Boolean.FALSE);
        // V is read only when present, since f is called without a default.
        if (!disableStreamSharing && config.containsOption(da1.V)) {
            int videoStabilizationMode = ((Number) config.retrieveOption(da1.V)).intValue();
            // Ordinal 0 ties this check to the first declared lc3 constant, so reordering lc3
            // changes the result.
            if (useCase.ordinal() == 0
                    && videoStabilizationMode == 2) {
                return true;
            }
        }
        return false;
    }
}

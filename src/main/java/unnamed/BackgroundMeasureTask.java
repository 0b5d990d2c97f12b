/*
 * Measures a text's minimum and maximum widths inside a nested mutable snapshot of the current
 * Compose snapshot, wrapped in a trace section. The nested snapshot is current only while the
 * paragraph is measured. After that it is applied and checked, so state written during measuring
 * reaches the parent. If measuring throws, the snapshot is disposed without being applied and the
 * error is rethrown. Every path disposes the nested snapshot, and the trace section is always
 * ended.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.os.Trace;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class BackgroundMeasureTask implements Runnable {
    public final TextStyleSpec snapshot;
    public final FontResolver fontResolver;
    public final MeasureContext measureScope;
    public final String text;
    public final boolean isRtl;
    public final Density textStyle;

    public BackgroundMeasureTask(TextStyleSpec snapshot,
                                 MeasureContext measureScope,
                                 String text,
                                 Density textStyle,
                                 FontResolver fontResolver,
                                 boolean isRtl) {
        this.snapshot = snapshot;
        this.measureScope = measureScope;
        this.text = text;
        this.textStyle = textStyle;
        this.fontResolver = fontResolver;
        this.isRtl = isRtl;
    }

    @Override
    public final void run() {
        TextStyleSpec snapshot = this.snapshot;
        MeasureContext measureScope = this.measureScope;
        String text = this.text;
        Density textStyle = this.textStyle;
        FontResolver fontResolver = this.fontResolver;
        boolean isRtl = this.isRtl;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            final Snapshot current = Snapshot.Companion.getCurrent();
            MutableSnapshot parent;
            if (current instanceof MutableSnapshot) {
                parent = (MutableSnapshot) current;
            } else {
                parent = null;
            }
            MutableSnapshot snapshot2;
            // A read-only current snapshot cannot host a nested mutable one, so the task fails
            // instead of measuring outside a snapshot.
            if (parent == null || (snapshot2 = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a nested snapshot; it is disposed if measuring fails
            try {
                final Snapshot previous = snapshot2.makeCurrent();
                try {
                    ParagraphMeasurer measurer = new ParagraphMeasurer(text,
                            TextStyles.resolve(snapshot, measureScope),
                            EmptyList.INSTANCE,
                            EmptyList.INSTANCE,
                            fontResolver,
                            textStyle,
                            isRtl);
                    measurer.measureMinWidth();
                    measurer.measureMaxWidth();
                } finally {
                    // Restoring the previous snapshot before apply puts the calling thread's
                    // current snapshot back as it was, even when measuring throws.
                    snapshot2.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                snapshot2.dispose();
                throw e;
            }
            try {
                // check throws if applying reported a failure, and the finally still disposes the
                // snapshot.
                snapshot2.apply().check();
            } finally {
                snapshot2.dispose();
            }
        }

        finally {
            Trace.endSection();
        }
    }
}

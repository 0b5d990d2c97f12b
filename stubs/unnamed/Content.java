// Stand-in for a @Composable content lambda (kotlin.jvm.functions.Function2 of Composer and changed
// flags); also androidx.lifecycle.ViewTreeLifecycleOwner.get as the code reaches it.
package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;

public interface Content extends Function2<Composer, Integer, Object> {
    static LifecycleOwner findLifecycleOwner(View view) {
        Object owner = ViewTrees.find(view, ir.lorrotec.app.R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    }

    /** okhttp's task log line (TaskLoggerKt), for the R8-merged task runnable. */
    static void logTask(okhttp3.internal.concurrent.Task task, okhttp3.internal.concurrent.TaskQueue queue, String message) {
        okhttp3.internal.concurrent.TaskLoggerKt.taskLog(task, queue, () -> message);
    }

    /**
     * okhttp's TaskRunner.runTask, private there: runs the task once, then, under the runner's lock,
     * frees its queue and schedules it again after the delay it returned (afterRun), also when it throws.
     */
    static void runTask(okhttp3.internal.concurrent.TaskRunner runner, okhttp3.internal.concurrent.Task task) {
        try {
            java.lang.reflect.Method runTask = okhttp3.internal.concurrent.TaskRunner.class.getDeclaredMethod("runTask", okhttp3.internal.concurrent.Task.class);
            runTask.setAccessible(true);
            runTask.invoke(runner, task);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw JsonObject.fail(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String formatDuration(long nanos) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }

    /** TextUnit sp of an int (TextUnitKt.getSp). */
    static long create(int value) {
        return TextUnits.sp(value);
    }

    /** Kotlin's == on two nullable values. */
    static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

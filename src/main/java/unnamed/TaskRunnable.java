/*
 * One Runnable type whose kind byte, fixed at construction, picks a job on an untyped target that
 * each case casts as needed. Kinds 1, 2 and 10 are self-rescheduling loops. They re-post this same
 * instance on a Handler and stop once a condition on the target turns false. Kind 12 drains a
 * sequential executor's queue through drainQueue, and kind 13 is a worker loop for an OkHttp
 * TaskRunner. The other kinds are one-shot forwards to the target.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import android.content.ComponentName;
import android.os.Handler;
import android.os.PowerManager;
import android.service.voice.VoiceInteractionService;
import android.view.MotionEvent;

import ir.lorrotec.app.voice.LorrotecVoiceInteractionService;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import java.util.concurrent.Future;
public final class TaskRunnable implements Runnable {

    public final byte kind;
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the queued tasks of the sequential executor until its queue is empty
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                synchronized (((SequentialExecutor) target).queue) {
                    // The state is checked once per drain. A state of 4 marks a drain already in
                    // progress, so a second worker returns at once instead of running tasks
                    // alongside it.
                    if (!started) {
                        SequentialExecutor executor = (SequentialExecutor) target;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        started = true;
                    }
                    task = (Runnable) ((SequentialExecutor) target).queue.poll();
                    // State is reset under the same lock the queue is polled under, so finding the
                    // queue empty and marking it idle happen together.
                    if (task == null) {
                        ((SequentialExecutor) target).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // leak into the next. The cleared flags are OR-ed together and restored in
                // finally.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the drain continues; an Error leaves the
                    // loop.
                    Logs.log("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TouchView view = (TouchView) target;
                // Removing itself first drops any duplicate post of this runnable before the event
                // is redispatched.
                view.removeCallbacks(this);
                MotionEvent event = view.hoverEvent;
                if (event != null) {
                    int actionMasked = event.getActionMasked();
                    // Nothing is replayed after ACTION_UP or ACTION_HOVER_EXIT. Otherwise
                    // HOVER_MOVE stays 7, SCROLL becomes HOVER_ENTER (9), HOVER_ENTER becomes
                    // HOVER_MOVE (7), and any other action becomes MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action = 7;
                        if (actionMasked != 7) {
                            if (actionMasked != 8) {
                                if (actionMasked != 9) {
                                    action = 2;
                                }
                            } else {
                                action = 9;
                            }
                        }
                        view.dispatchHover(event, action, view.lastHoverTime, false);
                    }
                }
                return;
            }

            case 1: {
                AudioModeController controller = (AudioModeController) target;
                // Re-posts every 2000 ms while registered; clearing registered ends the loop at
                // its next run.
                if (controller.registered) {
                    ((ModeCallback) controller.callback).apply();
                    ((Handler) controller.handler).postDelayed(this, 2000L);
                }
                return;
            }

            case 2: {
                LorrotecVoiceInteractionService service = (LorrotecVoiceInteractionService) target;
                if (!service.destroyed && LorrotecVoiceInteractionService.instance == service) {
                    Object result;
                    try {
                        result = VoiceInteractionService.isActiveService(service, new ComponentName(service, LorrotecVoiceInteractionService.class));
                    } catch (Throwable e) {
                        // Any Throwable from the query counts as not active below.
                        result = new FailureResult(e);
                    }

                    Object active = result;
                    if (result instanceof FailureResult) {
                        active = false;
                    }

                    boolean enabled = (Boolean) active;
                    // If the system no longer reports this component as the active service, the
                    // service releases itself and the loop stops. Otherwise it retries listening
                    // and checks again in 15 s.
                    if (!enabled) {
                        service.release();
                    } else {
                        service.tryRestartListening();
                        service.handler.postDelayed(this, 15000L);
                    }
                }
                return;
            }

            case 3: {
                DialogSheet dl = (DialogSheet) target;
                dl.dismissListener.onDismiss(dl.dialog);
                return;
            }

            case 4: {
                Sheet y = (Sheet) target;
                if (y.pending != null) y.flush();
                return;
            }

            case 5:
                ((Player) target).setPlaying(true);
                return;

            // Passing true lets cancel interrupt the task if it is already running.
            case 6:
                ((Future) target).cancel(true);
                return;

            case 7: {
                AssistantResolver lg1 = (AssistantResolver) target;
                TimeoutTask j = (TimeoutTask) lg1.primary;
                // getAndSet(null) claims the pending value atomically, so only the run that sees
                // it non-null removes the handler callback.
                if (j.pending.getAndSet(null) != null) ((Handler) lg1.secondary).removeCallbacks(j);
                return;
            }

            case 8: {
                ReleasableHolder en = (ReleasableHolder) target;
                en.value = null;
                en.owner = null;
                return;
            }

            case 9: {
                Object pending;
                // The value is swapped for EMPTY under the lock and delivered after the lock is
                // released, so deliver runs without holding it. A slot that already held EMPTY
                // delivers EMPTY.
                synchronized (((ResultSlot) target).lock) {
                    pending = ((ResultSlot) target).value;
                    ((ResultSlot) target).value = ResultSlot.EMPTY;
                }

                ((ResultSlot) target).deliver(pending);
                return;
            }

            case 10: {
                CpuLease ih = (CpuLease) target;
                if (ih.enabled) {
                    // Each run takes a 120000 ms hold and renews every 60000 ms, so the next
                    // renewal lands while the previous hold still has 60 s left. A failed acquire
                    // is swallowed and the renewal is still scheduled.
                    try {
                        PowerManager.WakeLock c = (PowerManager.WakeLock) ih.wakeLock;
                        if (c != null) {
                            c.acquire(120000L);
                        }
                    } catch (Throwable th) {}
                    ((Handler) ih.handler).postDelayed(this, 60000L);
                }
                return;
            }

            case 11:
                ((Runnable) target).run();
                return;

            case 12:
                // An Error escapes drainQueue with state still 4. It is reset to 1 under the queue
                // lock before rethrowing; otherwise every later drain would return at once.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).state = 1;
                    }
                    throw e;
                }

            case 13:
                while (true) {
                    TaskRunner queue = (TaskRunner) target;
                    Task task;
                    synchronized (queue) {
                        // The next task is awaited under the runner's lock. A null result means
                        // this worker has nothing to run and exits.
                        task = queue.awaitTaskToRun();
                    }

                    if (task == null) return;

                    TaskQueue meta = task.getQueue$okhttp();

                    TaskRunner runner = (TaskRunner) target;

                    boolean isLoggable = TaskRunner.Companion.getLogger().isLoggable(Level.FINE);
                    long startTime;
                    if (isLoggable) {
                        startTime = System.nanoTime();
                        Content.logTask(task, meta, "starting");
                    } else {
                        // -1 marks that no timing is taken while FINE logging is off.
                        startTime = -1L;
                    }

                    try {
                        Content.runTask(runner, task);
                    } catch (Throwable e) {
                        try {
                            // Before the failure propagates, this runnable is resubmitted to the
                            // backend so another thread keeps serving the runner. The failed run's
                            // duration is logged in finally.
                            runner.getBackend().execute(this);

                            throw e;
                        } finally {
                            if (isLoggable) {
                                Content.logTask(task, meta, "failed a run in ".concat(Content.formatDuration(System.nanoTime() - startTime)));
                            }
                        }
                    }

                    if (isLoggable) {
                        Content.logTask(task, meta, "finished run in ".concat(Content.formatDuration(System.nanoTime() - startTime)));
                    }
                }

            case 14:
                ((Connection) target).retry();
                return;

            case 15: {
                Logger logger = ((Connection) ((SignOutHolder) target).client).logger;
                logger.log(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }

            // Any kind above 15 sends a StatusEvent built with 4 to the owner's channel.
            default:
                ((Owner) target).channel.send(new StatusEvent(4));
        }
    }
}

// Stand-in for com.google.android.gms.tasks.Task: the result of a Play-services call, completed by
// its TaskCompletionSource. kotlinx.coroutines.tasks.await() reads it through these members.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public boolean isCanceled() {
        return false;
    }

    /**
     * Gives null while the task is pending or after it failed, unlike Play services, whose
     * getResult throws IllegalStateException while incomplete and RuntimeExecutionException when
     * the task failed.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    void complete(T result, Exception exception) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            calls = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}

// Stand-in for com.google.android.gms.tasks.Task (Play services, not served): a finished task's result or failure, handed to the listeners added
// and to a continuation.
package com.google.android.gms.tasks;

public final class Task<TResult> {
    private final TResult result;
    private final Exception failure;

    private Task(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception failure) {
        return new Task<>(null, failure);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (failure == null) listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    /** The result; a failed task throws its failure, wrapped. */
    public TResult getResult() {
        if (failure != null) throw new RuntimeException(failure);
        return result;
    }

    /** The task of what the continuation makes of this one, run on the executor (waited for: this task is finished). */
    public <R> Task<R> continueWith(java.util.concurrent.Executor executor, Continuation<TResult, R> continuation) {
        java.util.concurrent.CompletableFuture<R> next = new java.util.concurrent.CompletableFuture<>();
        executor.execute(() -> {
            try {
                next.complete(continuation.then(this));
            } catch (Exception e) {
                next.completeExceptionally(e);
            }
        });
        try {
            return forResult(next.get());
        } catch (java.util.concurrent.ExecutionException e) {
            return forException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return forException(e);
        }
    }
}

// Stand-in for com.google.android.gms.tasks.Continuation (Play services, not served): maps a finished task to a result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

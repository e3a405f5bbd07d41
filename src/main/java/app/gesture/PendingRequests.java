/*
 * Keeps suspended requests in a MutableNodeList that starts with capacity 16, and settles them in
 * bulk. cancelAll cancels every stored continuation, and resumeAll resumes each one with Unit and
 * then clears the list.
 */
package app.gesture;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import app.collection.MutableNodeList;
import app.flow.ItemContinuation;

public final class PendingRequests {
    public final MutableNodeList requests = new MutableNodeList(new AddressSingleContinuation[16]);

    public final void cancelAll(CancellationException cancellationException) {
        MutableNodeList mutableNodeList = this.requests;
        int i = mutableNodeList.size;
        // The continuations are copied first because the emptiness check below expects each cancel
        // to remove its own request, and that removal would shift indices during a direct loop.
        ItemContinuation[] itemContinuationArr = new ItemContinuation[i];
        for (int i2 = 0; i2 < i; i2++) {
            itemContinuationArr[i2] = ((AddressSingleContinuation) mutableNodeList.content[i2]).continuation;
        }
        for (int i3 = 0; i3 < i; i3++) {
            itemContinuationArr[i3].cancel(cancellationException);
        }
        // Any entry still present after all the cancels means a request was not removed, and this
        // is treated as an error.
        if (!mutableNodeList.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        MutableNodeList mutableNodeList = this.requests;
        // For an empty list the range is 0..-1, so first is greater than last and nothing resumes;
        // clear still runs.
        IntProgression progression = new IntRange(0, mutableNodeList.size - 1);
        int first = progression.getFirst();
        int last = progression.getLast();
        if (first <= last) {
            while (true) {
                ((AddressSingleContinuation) mutableNodeList.content[first]).continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                if (first == last) {
                    break;
                } else {
                    first++;
                }
            }
        }
        // Resumed requests are dropped here at once rather than removing themselves.
        mutableNodeList.clear();
    }
}

/*
 * Suspending contract: performDrag receives a delegate, a float delta and a continuation.
 */
package app.gesture;

import kotlin.coroutines.Continuation;

public interface DragAction {
    Object performDrag(NestedFlingDelegate nestedFlingDelegate, float f, Continuation continuation);
}

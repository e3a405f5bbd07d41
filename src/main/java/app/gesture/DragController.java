/*
 * Runs drags on a fixed coroutine context. performDrag packs the float, this controller and the
 * delegate into a DragScrollBlock and runs it through ActionsHolder.withContext with the
 * dispatcher captured at construction. scrollState is non-final and may be reassigned later.
 */
package app.gesture;

import androidx.compose.foundation.gestures.ScrollableKt;

import kotlin.coroutines.Continuation;

import app.animation.DecaySpec;
import app.flow.ActionsHolder;

public final class DragController implements DragAction {
    public DecaySpec scrollState;
    public final ResetPasswordRequest dispatcher;

    public DragController(DecaySpec scrollState) {
        // Callers never supply the dispatcher; it is always
        // ScrollableKt.DefaultScrollMotionDurationScale.
        ResetPasswordRequest resetPasswordRequest = ScrollableKt.DefaultScrollMotionDurationScale;
        this.scrollState = scrollState;
        this.dispatcher = resetPasswordRequest;
    }

    @Override // app.gesture.DragAction
    public final Object performDrag(NestedFlingDelegate nestedFlingDelegate, float f, Continuation continuation) {
        DragScrollBlock block = new DragScrollBlock(f, this, nestedFlingDelegate, null);
        return ActionsHolder.withContext(this.dispatcher, block, continuation);
    }
}

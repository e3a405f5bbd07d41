/*
 * Turns each save result collected from a flow into a UI effect. A success passes its id to
 * onEmit, and an error shows its message in a short snackbar on the held SnackbarHostState. Mode 0
 * handles the staff result types; any other mode handles the customer types, which follow the same
 * pattern.
 */
package app.ui4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SnackbarHostState;

import app.customer.ErrorResult;
import app.customer.UpdateHandlerBase;

import kotlinx.coroutines.flow.FlowCollector;

import app.staff.DeleteActionBase;
import app.staff.SaveSuccess;
import app.staff.ShowError3;

public final class FlowEmitter implements FlowCollector {
    public final SnackbarHostState repository;
    public final Function1 onEmit;
    public final int mode;

    public FlowEmitter(Function1 function1, SnackbarHostState appSurface, int i) {
        this.mode = i;
        this.onEmit = function1;
        this.repository = appSurface;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A value of the wrong base type fails the cast with ClassCastException. A subtype other
        // than the two handled throws NoWhenBranchMatchedException.
        switch (this.mode) {
            case 0: {
                DeleteActionBase deleteActionBase = (DeleteActionBase) obj;
                Object result;
                if (!(deleteActionBase instanceof SaveSuccess)) {
                    if (!(deleteActionBase instanceof ShowError3)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // showSnackbar may suspend; in that case the COROUTINE_SUSPENDED marker is
                    // returned as-is, so the collector suspends. Any other result is replaced by
                    // Unit, dropping the snackbar outcome. No action label or dismiss action is
                    // shown.
                    result = this.repository.showSnackbar(((ShowError3) deleteActionBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    this.onEmit.invoke(((SaveSuccess) deleteActionBase).getStaffId());
                    result = Unit.INSTANCE;
                }
                return result;
            }
            // Works the same way as mode 0 but for customer results, passing the customer id to
            // onEmit.
            default: {
                UpdateHandlerBase updateHandlerBase = (UpdateHandlerBase) obj;
                Object result;
                if (!(updateHandlerBase instanceof app.customer.SaveSuccess)) {
                    if (!(updateHandlerBase instanceof ErrorResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    result = this.repository.showSnackbar(((ErrorResult) updateHandlerBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    this.onEmit.invoke(((app.customer.SaveSuccess) updateHandlerBase).getCustomerId());
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}

/*
 * Collects effect values from a flow and shows each as a snackbar on one SnackbarHostState. The
 * variant picks which effect family the value is cast to. Each family has a success-like subtype,
 * shown with either a fixed text or its own message, and an error subtype, shown with its message.
 * Each call uses no action label, no dismiss action and a short duration. Because emit awaits
 * showSnackbar, the next value is collected only after the current snackbar call returns.
 */
package app.outlet;

import androidx.compose.material3.SnackbarHostState;

import app.customer.ShowError;
import app.customer.ShowErrorEffect;
import app.customer.ShowErrorEffect2;
import app.customer.ShowSnackbarEffect;
import app.customer.ShowSnackbarEffect2;
import app.customer.UpdateActionBase;
import app.customer.UpdateEventBase;
import app.customer.UpdateListenerBase;
import app.customer.UpdateStateBase;

import app.order.Effect;
import app.order.ScheduleEmptyAction;
import app.order.ShowError3;

import app.promo.state.PromoEffect;
import app.promo.state.ShowErrorEvent;
import app.promo.state.ShowSnackbarEvent;

import app.staff.CategoryActionBase;
import app.staff.CategoryActionSealed;
import app.staff.ShowError4;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One instance serves one effect family. The variant must match the element type of the flow being
 * collected, or the cast in emit fails.
 */
public final class ResultCollector implements FlowCollector {
    // Selects which kind of result event is collected
    public final int variant;
    /**
     * This is the host on which every snackbar from this collector is shown. It is shared across
     * all emitted values.
     */
    public final SnackbarHostState surface;

    public ResultCollector(SnackbarHostState surface, int variant) {
        this.variant = variant;
        this.surface = surface;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 accepts only two Effect subtypes. A ScheduleEmptyAction shows a
                    // fixed text, and a ShowError3 shows its own message.
                    Effect effect = (Effect) value;
                    boolean saved = effect instanceof ScheduleEmptyAction;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (saved) {
                        result = surface.showSnackbar("Berhasil disimpan", null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        // The suspended marker must pass through unchanged. Returning Unit here
                        // would end emit before the snackbar call completes.
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        if (!(effect instanceof ShowError3)) {
                            // Any other Effect subtype throws NoWhenBranchMatchedException, which
                            // fails the collection.
                            throw new NoWhenBranchMatchedException();
                        }
                        result = surface.showSnackbar(((ShowError3) effect).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    // Variant 1 shows the message of either a ShowSnackbarEvent or a
                    // ShowErrorEvent.
                    PromoEffect promoEffect = (PromoEffect) value;
                    boolean isSnackbar = promoEffect instanceof ShowSnackbarEvent;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (isSnackbar) {
                        result = surface.showSnackbar(((ShowSnackbarEvent) promoEffect).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else if (promoEffect instanceof ShowErrorEvent) {
                        result = surface.showSnackbar(((ShowErrorEvent) promoEffect).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        // Unlike the other variants, any other PromoEffect subtype is ignored
                        // here. No snackbar is shown, and Unit is returned at once.
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
            case 2:
                {
                    // Variant 2 shows a fixed text for a CategoryActionSealed value. For a
                    // ShowError4, it shows the message read from its field. Any other subtype
                    // throws.
                    CategoryActionBase categoryActionBase = (CategoryActionBase) value;
                    boolean deleted = categoryActionBase instanceof CategoryActionSealed;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (deleted) {
                        result = surface.showSnackbar("Karyawan berhasil dihapus", null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        if (!(categoryActionBase instanceof ShowError4)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = surface.showSnackbar(((ShowError4) categoryActionBase).message, null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    // Variant 3 shows the message of a ShowSnackbarEffect or a ShowErrorEffect.
                    // Any other UpdateListenerBase subtype throws.
                    UpdateListenerBase updateListenerBase = (UpdateListenerBase) value;
                    boolean isSnackbar = updateListenerBase instanceof ShowSnackbarEffect;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (isSnackbar) {
                        result = surface.showSnackbar(((ShowSnackbarEffect) updateListenerBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        if (!(updateListenerBase instanceof ShowErrorEffect)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = surface.showSnackbar(((ShowErrorEffect) updateListenerBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
            case 4:
                {
                    // Variant 4 mirrors variant 3 for the UpdateStateBase family, using
                    // ShowSnackbarEffect2 and ShowErrorEffect2.
                    UpdateStateBase updateStateBase = (UpdateStateBase) value;
                    boolean isSnackbar = updateStateBase instanceof ShowSnackbarEffect2;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (isSnackbar) {
                        result = surface.showSnackbar(((ShowSnackbarEffect2) updateStateBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        if (!(updateStateBase instanceof ShowErrorEffect2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = surface.showSnackbar(((ShowErrorEffect2) updateStateBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
            default:
                {
                    // This branch handles variant 5 and any unmatched value. An UpdateActionBase
                    // value shows a fixed text, a ShowError shows its message, and anything else
                    // throws.
                    UpdateEventBase updateEventBase = (UpdateEventBase) value;
                    boolean deleted = updateEventBase instanceof UpdateActionBase;
                    SnackbarHostState surface = this.surface;
                    Object result;
                    if (deleted) {
                        result = surface.showSnackbar("Pelanggan berhasil dihapus", null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        if (!(updateEventBase instanceof ShowError)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = surface.showSnackbar(((ShowError) updateEventBase).getMessage(), null, false, androidx.compose.material3.SnackbarDuration.Short, continuation);
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    }
                    return result;
                }
        }
    }
}

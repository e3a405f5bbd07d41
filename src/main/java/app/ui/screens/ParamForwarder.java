/*
 * A Function2 that keeps every argument of UiComposables.OrderDetailContent and replays that call
 * with the Composer it is given. Both modes make the identical call, so the mode value has no
 * effect. The stored changed value is forwarded with its lowest bit set.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order.OrderDetailState;
import app.ui.screens3.UiComposables;
import androidx.compose.foundation.layout.PaddingValues;
import runtime.Composer;
import runtime.Updater;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ParamForwarder implements Function2 {
    public final int mode;
    public final PaddingValues ON_BACK;
    public final OrderDetailState label;
    public final String ON_COMPLETE;
    public final Function1 onValueChange;
    public final int changed;
    public final Function1 onFocus;
    public final Function0 onSubmit;
    public final Function2 onDone;
    public final Function0 onCancel;
    public final Function0 onClear;
    public final Function0 onRetry;
    public final Function0 onWelcome;
    public final Function0 onDismiss;
    public final Function0 onComplete;

    // The constructor's first thirteen parameters follow OrderDetailContent's order, and invoke
    // passes the fields back in that same order. Many slots share a function type, so a reordering
    // on either side would still compile while sending callbacks to the wrong slot. ON_BACK holds
    // the PaddingValues, ON_COMPLETE the String and label the OrderDetailState.
    public ParamForwarder(OrderDetailState label, String ON_COMPLETE, PaddingValues ON_BACK, Function0 onSubmit, Function1 onFocus, Function1 onValueChange, Function2 onDone, Function0 onCancel, Function0 onClear, Function0 onRetry, Function0 onWelcome, Function0 onDismiss, Function0 onComplete, int changed, int i) {
        this.mode = i;
        this.label = label;
        this.ON_COMPLETE = ON_COMPLETE;
        this.ON_BACK = ON_BACK;
        this.onSubmit = onSubmit;
        this.onFocus = onFocus;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onWelcome = onWelcome;
        this.onDismiss = onDismiss;
        this.onComplete = onComplete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // OR-ing with 1 sets bit 0 and leaves the other bits: changed 6 becomes 7 and 7
                // stays 7, before Updater.O is applied.
                int i2 = this.changed | 1;
                UiComposables.OrderDetailContent(this.label, this.ON_COMPLETE, this.ON_BACK, this.onSubmit, this.onFocus, this.onValueChange, this.onDone, this.onCancel, this.onClear, this.onRetry, this.onWelcome, this.onDismiss, this.onComplete, composer, Updater.O(i2));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int i3 = this.changed | 1;
                UiComposables.OrderDetailContent(this.label, this.ON_COMPLETE, this.ON_BACK, this.onSubmit, this.onFocus, this.onValueChange, this.onDone, this.onCancel, this.onClear, this.onRetry, this.onWelcome, this.onDismiss, this.onComplete, composer, Updater.O(i3));
                return Unit.INSTANCE;
        }
    }
}

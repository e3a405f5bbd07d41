/*
 * Captures the arguments of one QuickAmountSelector call. Each time the Compose runtime invokes it
 * with a Composer, it re-issues that call with the stored values and fixed changed flags, then
 * returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;

public final class ActionContentLambda implements Function2 {
    public final int mode;
    public final long timeoutMillis;
    public final Long deadline;
    public final PaymentType owner;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final String title;
    public final Function1 onChange;
    public final Modifier style;

    /**
     * The trailing flags argument is accepted but not stored.
     */
    public ActionContentLambda(
            int mode,
            long timeoutMillis,
            Long deadline,
            PaymentType owner,
            Function1 onSelect,
            Function0 onDismiss,
            String title,
            Function1 onChange,
            Modifier style,
            int flags) {
        this.mode = mode;
        this.timeoutMillis = timeoutMillis;
        this.deadline = deadline;
        this.owner = owner;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onChange = onChange;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from updateChangedFlags applied to a constant, so every invocation passes
        // the same value.
        int changedFlags = Updater.updateChangedFlags(12804097);
        PaymentFormComponents.QuickAmountSelector(this.mode, timeoutMillis, deadline, owner, onSelect, this.onDismiss, title, onChange, style, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

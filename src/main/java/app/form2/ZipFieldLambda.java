/*
 * Captures the arguments of a CheckoutScreenKt.PostalCodeField call and replays that call when
 * invoked with a Composer and an Integer. It keeps a changed mask and a defaults mask. It has no
 * placeholder, and the error message and onAction callback are forwarded as stored.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ZipFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onAction;
    public final String errorMessage;
    /**
     * Changed mask; invoke sets its low bit before ChangedFlags.update, so a captured 2 becomes 3.
     */
    public final int changed;
    /**
     * Forwarded to PostalCodeField unchanged.
     */
    public final int defaults;

    public ZipFieldLambda(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, boolean readOnly, boolean singleLine, Function1 onAction, String errorMessage, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.errorMessage = errorMessage;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = ChangedFlags.update(this.changed | 1);
        CheckoutScreenKt.PostalCodeField(this.value, this.onValueChange, this.modifier, this.label, this.enabled, this.readOnly, this.singleLine, this.onAction, this.errorMessage, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

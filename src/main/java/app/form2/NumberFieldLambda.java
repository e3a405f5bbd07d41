/*
 * Captures the arguments of an OrderComponents.NumericInputField call and replays that call when
 * invoked with a Composer and an Integer. It carries two changed masks and a defaults mask
 * alongside the field's own values. minValue and maxValue are boxed Integers and are forwarded as
 * they are, including null.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.executor2.OrderComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NumberFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final Integer minValue;
    public final Integer maxValue;
    public final int maxLength;
    public final boolean singleLine;
    /**
     * First changed mask; invoke sets its low bit before ChangedFlags.update.
     */
    public final int changed;
    /**
     * Second changed mask, passed through ChangedFlags.update with no bits added.
     */
    public final int changed1;
    public final int defaults;

    public NumberFieldLambda(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, String placeholder, boolean readOnly, Integer minValue, Integer maxValue, int maxLength, boolean singleLine, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.maxLength = maxLength;
        this.singleLine = singleLine;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first mask gets the extra low bit. For example, a captured 4 becomes 5, while
        // changed1 goes in exactly as captured.
        int flags = ChangedFlags.update(this.changed | 1);
        int flags1 = ChangedFlags.update(this.changed1);
        OrderComponents.NumericInputField(this.value, this.onValueChange, this.modifier, this.label, this.enabled, this.placeholder, this.readOnly, this.minValue, this.maxValue, this.maxLength, this.singleLine, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}

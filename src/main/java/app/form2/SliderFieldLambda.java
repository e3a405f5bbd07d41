/*
 * Captures the arguments of an AppComponents.priceInputField call and replays that call when
 * invoked with a Composer and an Integer. amount and maxAmount are kept as primitive doubles and
 * currencySymbol as a string. Two changed masks and a defaults mask are also kept so the replay
 * can pass them on.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.AppComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SliderFieldLambda implements Function2 {
    public final double amount;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final String currencySymbol;
    public final boolean readOnly;
    public final double maxAmount;
    public final boolean singleLine;
    /**
     * First changed mask; its low bit is set in invoke.
     */
    public final int changed;
    /**
     * Second changed mask, forwarded through update without change.
     */
    public final int changed1;
    public final int defaults;

    public SliderFieldLambda(double amount, Function1 onValueChange, Modifier modifier, String label, boolean enabled, String placeholder, String currencySymbol, boolean readOnly, double maxAmount, boolean singleLine, int changed, int changed1, int defaults) {
        this.amount = amount;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.currencySymbol = currencySymbol;
        this.readOnly = readOnly;
        this.maxAmount = maxAmount;
        this.singleLine = singleLine;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For example, a captured changed of 0 becomes 1 before update, whereas changed1 is passed
        // as stored.
        int flags = ChangedFlags.update(this.changed | 1);
        int flags1 = ChangedFlags.update(this.changed1);
        AppComponents.priceInputField(this.amount, this.onValueChange, this.modifier, this.label, this.enabled, this.placeholder, this.currencySymbol, this.readOnly, this.maxAmount, this.singleLine, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one ComposeScreensKt.labeledValue call so the call can be replayed
 * later as a Function2 that receives a composer and a changed-flags value.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.ComposeScreensKt;
import runtime.ChangedFlags;
import runtime.Composer;

public final class LabeledValueAction implements Function2 {
    public final String title;

    public final double amount;

    /**
     * This is a boxed Double, so it can be null, and it is handed to labeledValue exactly as
     * stored.
     */
    public final Double secondaryAmount;

    public final long valueColor;

    public final int defaultMask;


    public LabeledValueAction(final String title, final double amount, final Double secondaryAmount, final long valueColor, final int changed, final int defaultMask) {
        super();
        this.title = title;
        this.amount = amount;
        this.secondaryAmount = secondaryAmount;
        this.valueColor = valueColor;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        final Composer composer2 = (Composer)composer;
        ((Integer)changed).intValue();
        // The flags handed on come from ChangedFlags.updateChangedFlags applied to the constant
        // 3079, so every replay passes the same flags along with the stored defaultMask.
        final int n = ChangedFlags.updateChangedFlags(3079);
        ComposeScreensKt.labeledValue(title, amount, secondaryAmount, valueColor, composer2, n, defaultMask);
        // Returns Unit.INSTANCE, the value a Kotlin function with no result hands back.
        return Unit.INSTANCE;
    }
}

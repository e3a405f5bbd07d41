/*
 * Draws one labeled amount row by handing label, value and amount, with the composer, to
 * AmountRowsKt.labeledAmountRow. invoke ignores the incoming changed flags and has no skip path,
 * always passing ChangedFlags.update(439) instead.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.invoice.AmountRowsKt;
import runtime.ChangedFlags;
import runtime.Composer;

/**
 * SummaryRowContent — one summary row with label, value, and amount.
 */
public final class SummaryRowContent implements Function2 {
    public final String label;
    public final String value;
    public final double amount;

    /**
     * The changed argument is not kept; only the three row values are stored.
     */
    public SummaryRowContent(String label, String value, double amount, int changed) {
        this.label = label;
        this.value = value;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int flags = ChangedFlags.update(439);
        AmountRowsKt.labeledAmountRow(label, value, amount, $composer, flags);
        return Unit.INSTANCE;
    }
}

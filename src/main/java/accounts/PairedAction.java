/*
 * Stores two amounts and a variant selector so that one of two totals renderers can be run later
 * as a Function2 that receives a composer and changed flags. Each call passes flags derived from
 * the constant 1 through ChangedFlags.updateChangedFlags, along with both stored amounts in their
 * stored order.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.AppUiUtils;
import app.ui.screens2.ComposeScreensKt;
import runtime.ChangedFlags;
import runtime.Composer;

public final class PairedAction implements Function2 {
    public final int variant;

    public final double primaryAmount;

    public final double secondaryAmount;

    /**
     * The argument order differs from the field order, since variant comes last, after changed.
     * For example, new PairedAction(10.0, 4.0, 0, 1) stores primaryAmount 10.0 and secondaryAmount
     * 4.0 and selects the AppUiUtils.totalsSummary path.
     */
    public PairedAction(final double primaryAmount, final double secondaryAmount, final int changed, final int variant) {
        super();
        this.variant = variant;
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
    }

    // Variant 0 renders the totals row, any other variant the totals summary.
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.variant) {
            case 0: {
                // composer must be a Composer and changed an Integer, or the casts throw
                // ClassCastException.
                final Composer composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                final int n = ChangedFlags.updateChangedFlags(1);
                ComposeScreensKt.totalsRow(primaryAmount, secondaryAmount, composer2, n);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)composer;
                ((Integer)changed).intValue();
                final int n = ChangedFlags.updateChangedFlags(1);
                AppUiUtils.totalsSummary(primaryAmount, secondaryAmount, composer2, n);
                return Unit.INSTANCE;
            }
        }
    }
}

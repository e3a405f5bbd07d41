/*
 * Captures an active flag and a start and end value, and on each invocation hands them with the
 * supplied composer to JournalLinePartsKt.BalanceStatusLabel, returning Unit.INSTANCE.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import runtime.Composer;
import runtime.Updater;

public final class RangeLambda implements Function2 {
    public final boolean active;
    public final double start;
    public final double end;

    public RangeLambda(boolean active, double start, double end, int i) {
        this.active = active;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Casting to Integer means the changed argument must be a boxed int, or a
        // ClassCastException is thrown.
        int changed = ((Integer) changedArg).intValue();
        int n = Updater.updateChangedFlags(1);
        {
            JournalLinePartsKt.BalanceStatusLabel(
                    this.active,
                    start,
                    end,
                    composer,
                    n
            );
        }
        return Unit.INSTANCE;
    }
}

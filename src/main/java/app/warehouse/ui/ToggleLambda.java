/*
 * Forwards five boolean flags, each paired with a Function1, to WarehouseScreensKt.toggleGroup.
 * The int it passes comes from d_2.O(1), not from the caller.
 */
package app.warehouse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.d_2;
import u0.n_2;

public final class ToggleLambda implements Function2 {
    public final boolean flagA;
    public final Function1 actionA;
    public final boolean flagB;
    public final Function1 actionB;
    public final boolean flagC;
    public final Function1 actionC;
    public final boolean flagD;
    public final Function1 actionD;
    public final boolean flagE;
    public final Function1 actionE;

    /**
     * The trailing int parameter is ignored. The flags and actions are stored in the order given.
     */
    public ToggleLambda(boolean flagA, Function1 actionA, boolean flagB, Function1 actionB, boolean flagC, Function1 actionC, boolean flagD, Function1 actionD, boolean flagE, Function1 actionE, int unused) {
        this.flagA = flagA;
        this.actionA = actionA;
        this.flagB = flagB;
        this.actionB = actionB;
        this.flagC = flagC;
        this.actionC = actionC;
        this.flagD = flagD;
        this.actionD = actionD;
        this.flagE = flagE;
        this.actionE = actionE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changedArg).getClass();
        int $changed = d_2.O(1);
        // The bare names resolve to the same fields as this.flagA, so all ten values reach
        // toggleGroup in pairs, A to E.
        WarehouseScreensKt.toggleGroup(this.flagA, actionA, flagB, actionB, flagC, actionC, flagD, actionD, flagE, actionE, composer, $changed);
        return Unit.INSTANCE;
    }
}

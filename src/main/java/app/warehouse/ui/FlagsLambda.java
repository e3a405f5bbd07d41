package app.warehouse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.d_2;
import u0.n_2;

public final class FlagsLambda implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    /**
     * The three booleans are stored and passed to WarehouseScreensKt.saveButton in constructor
     * order, along with onClick and an int from d_2.O(1).
     */
    public final boolean loading;
    public final Function0 onClick;

    /**
     * The trailing int parameter is ignored.
     */
    public FlagsLambda(boolean enabled, boolean visible, boolean loading, Function0 onClick, int unused) {
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changedArg).getClass();
        int $changed = d_2.O(1);
        WarehouseScreensKt.saveButton(this.enabled, this.visible, this.loading, this.onClick, composer, $changed);
        return Unit.INSTANCE;
    }
}

/*
 * Calls one of three static methods with a string, a double and an int flag, and the constructor
 * overload used fixes kind. (double, int, String) gives 1, (String, double, int, int) gives 0, and
 * (int, double, String, int) gives 2. invoke casts its first argument to u0.n_2, dispatches on
 * kind and returns Unit.INSTANCE.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import app.receipt.AppComponentsKt;

public final class ParamComposableCallback implements Function2 {
    public final int kind;
    public final String text;
    public final double weight;
    /**
     * Cases 0 and 2 pass flags as a separate argument next to O(1), while case 1 folds it into
     * O(flags | 1); for flags 4, case 1 passes O(5).
     */
    public final int flags;

    public ParamComposableCallback(double weight, int i, String text) {
        this.kind = 1;
        this.text = text;
        this.weight = weight;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object integer) {
        switch (this.kind) {
            case 0: {
                u0.n_2 composer = (u0.n_2) obj;
                int changed = u0.d_2.O(1);
                CheckoutScreenKt.SeverityTag(this.weight, this.flags, changed, this.text, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                u0.n_2 composer = (u0.n_2) obj;
                int changed = u0.d_2.O(this.flags | 1);
                AppComponentsKt.drawText(this.text, this.weight, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached only for kind 2, since no constructor assigns a value other than 0, 1 or 2.
            default: {
                u0.n_2 composer = (u0.n_2) obj;
                int changed = u0.d_2.O(1);
                AppComponentsKt.filterChip(this.weight, this.flags, changed, this.text, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public ParamComposableCallback(int i, double weight, String text, int ignored) {
        this.kind = 2;
        this.flags = i;
        this.weight = weight;
        this.text = text;
    }

    public ParamComposableCallback(String text, double weight, int i, int ignored) {
        this.kind = 0;
        this.text = text;
        this.weight = weight;
        this.flags = i;
    }
}

/*
 * A function object that, when invoked with a composer, renders one of four ProductScreens
 * sections for the captured SessionSettingsState. The kind fixed at construction picks the
 * section. The changed argument of invoke is unboxed and then discarded. Each branch passes the
 * result of u0.d_2.O(1) and returns Unit.
 */
package app.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function2 {
    public final int kind;
    public final SessionSettingsState state;

    /**
     * The changed parameter is not stored, so only state and kind reach invoke.
     */
    public DialogActionLambda(SessionSettingsState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the caller passes anything other than a u0.n_2.
        u0.n_2 composer = (u0.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Each kind restarts a different section of the product form
        switch (this.kind) {
            case 0:
                int changedFlags = u0.d_2.O(1);
                ProductScreens.PriceUnitSection(this.state, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = u0.d_2.O(1);
                ProductScreens.NotesSection(this.state, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = u0.d_2.O(1);
                ProductScreens.ProductInfoSection(this.state, composer, changedFlags3);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, including negative values.
            default:
                int changedFlags4 = u0.d_2.O(1);
                ProductScreens.StockLevelSection(this.state, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}

package app.ui.screens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.catalog.PricingScreens;
import app.model.ServiceArea;

/**
 * The restart lambda of PricingScreens.OutletEditForm (kind 4). The other kinds, which nothing in
 * the tree constructs, stand in ActionLambdaRest.
 */
public final class ActionLambda implements Function2 {

    public final Object firstArg;
    public final Function callback;
    public final Object secondArg;
    public final Function0 onDone;
    public final Object extra;
    public final boolean enabled;
    public final int kind;

    /**
     * Matches kinds 3 and 4, whose branches read the edited object from extra and the two strings
     * from firstArg and secondArg.
     */
    public ActionLambda(Object extra, String firstArg, String secondArg, boolean enabled, Function0 onDone, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.onDone = onDone;
        this.callback = callback;
    }

    /**
     * changed0 is unboxed only as a type check. Every branch passes a fixed changed value through
     * u0.d_2.O and does not use caller flags.
     */
    @Override
    public final Object invoke(Object composer, Object changed0) {
        switch (this.kind) {
            case 4: {
                ServiceArea editingApartment = (ServiceArea) this.extra;
                String brands = (String) this.firstArg;
                String onSave = (String) this.secondArg;
                Function1 onDelete = (Function1) this.callback;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(24577);
                PricingScreens.OutletEditForm(
                        editingApartment,
                        brands,
                        onSave,
                        this.enabled,
                        (Function0) this.onDone,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            // Kinds 0-3, 5-7 and the default branch, which nothing in the tree constructs, stand in
            // ActionLambdaRest; here they draw nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the arguments of one StockListScreen call so that invoke, given a u0.n_2 composer, can
 * repeat that call with the same modifier, state and onAction.
 */
package app.catalog;

import app.order.ServiceAreaViewModel;
import app.ui.AppComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback: re-invokes the screen with the updated change flags.
public final class CreateDeliveryRequestSerializer implements Function2 {
    public final int classId;
    public final androidx.compose.ui.Modifier modifier;
    public final ServiceAreaViewModel state;
    public final Function0 onAction;
    public final int changed;

    public CreateDeliveryRequestSerializer(androidx.compose.ui.Modifier modifier, ServiceAreaViewModel state, Function0 onAction, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.n_2 composer = (u0.n_2) composerArg;
        // Both branches make the same call, so classId never changes the outcome.
        switch (this.classId) {
            case 0: {
                // changed | 1 forces the lowest bit on before u0.d_2.O: stored flags 6 give 7,
                // while 7 stays 7. The field itself is never modified, so each invoke starts from
                // the captured value.
                int flags = u0.d_2.O(this.changed | 1);
                AppComponents.StockListScreen(this.modifier, this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = u0.d_2.O(this.changed | 1);
                AppComponents.StockListScreen(this.modifier, this.state, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

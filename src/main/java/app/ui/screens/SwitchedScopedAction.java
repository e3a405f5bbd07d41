/*
 * Renders one order service item with a Modifier through one of two composables, chosen by kind.
 * It is invoked as a Function2 with a composer and an Integer and returns Unit.
 */
package app.ui.screens;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.executor2.OrderComponents;
import app.receipt.AppComponentsKt;

public final class SwitchedScopedAction implements Function2 {
    public final int kind;
    public final OrderServiceItem owner;
    public final Modifier options;

    /**
     * The third int is ignored. Only the fourth one selects the branch.
     */
    public SwitchedScopedAction(OrderServiceItem orderServiceItem, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.owner = orderServiceItem;
        this.options = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderComponents.OrderItemCard(this.owner, this.options, composer, Updater.changedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0 goes here, so 1 and 7 both render orderItem.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppComponentsKt.orderItem(this.owner, this.options, composer2, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

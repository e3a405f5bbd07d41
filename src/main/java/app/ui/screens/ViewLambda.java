/*
 * Holds an OrderStatus and on invoke passes it, with the first argument cast to u0.n_2, to a
 * status chip call chosen by kind, then returns Unit.INSTANCE.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.laundry.OrderStatus;
import app.ui.AppComponents;

public final class ViewLambda implements Function2 {

    public final OrderStatus view;
    public final int kind;

    public ViewLambda(OrderStatus view, int flags, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        ((Integer) changed0).intValue();
        u0.n_2 composerImpl = (u0.n_2) composer;
        // Kind 0 calls AppComponents.OrderStatusChip and any other value calls
        // OrderViewsKt.orderStatusChip; the constructor's flags argument is not stored.
        switch (this.kind) {
            case 0: {
                int changed1 = u0.d_2.O(1);
                AppComponents.OrderStatusChip(view, composerImpl, changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changed1 = u0.d_2.O(1);
                OrderViewsKt.orderStatusChip(view, composerImpl, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

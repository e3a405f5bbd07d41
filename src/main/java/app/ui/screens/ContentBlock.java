/*
 * Captures an order, a delivery tier, a dismiss callback, two sizes and two booleans, and replays
 * them as one orderItemList call when invoked with a composer. The constructor ignores its last
 * int, and the changed value is always updateChangedFlags(1), so no flags from a caller reach the
 * call.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import app.model.Order;
import app.api.DeliveryTierDto;

public final class ContentBlock implements Function2 {
    public final Order state;
    public final DeliveryTierDto model;
    public final Function0 onDismiss;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean visible;

    public ContentBlock(Order order, DeliveryTierDto item, Function0 onRemove, int width, int height, boolean enabled, boolean visible, int unused) {
        this.state = order;
        this.model = item;
        this.onDismiss = onRemove;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision must be a non-null Integer for the cast below to pass, though its value is
        // unused.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        OrderViewsKt.orderItemList(state, model, onDismiss, width, height, enabled, visible, composer2, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that builds an OrderItemStatus coroutine over the captured drawer state, passes it to
 * ActionsHolder.launch in the captured scope, and returns Unit.
 */
package app.navigation2;

import app.compose.material.OrderItemStatus;
import androidx.compose.material3.DrawerState;
import app.flow.ActionsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedLaunchAction implements Function0 {
    /**
     * 0 builds OrderItemStatus with 4 as its last argument, and any other value uses 5.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final DrawerState panelState;

    public ScopedLaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, DrawerState panelState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.panelState = panelState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new OrderItemStatus is created on each invoke, so each call hands launch its
                // own instance, and the null second argument is passed through unchanged.
                OrderItemStatus orderItemStatus = new OrderItemStatus(this.panelState, null, 4);
                ActionsHolder.launch(this.scope, null, orderItemStatus, 3);
                return Unit.INSTANCE;
            default:
                OrderItemStatus orderItemStatus2 = new OrderItemStatus(this.panelState, null, 5);
                ActionsHolder.launch(this.scope, null, orderItemStatus2, 3);
                return Unit.INSTANCE;
        }
    }
}

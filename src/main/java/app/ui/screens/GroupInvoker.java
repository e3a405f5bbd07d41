/*
 * Defers a call to OrderScreens.OrderItemsSection. The call passes the five stored values in field
 * order, the first invoke argument cast to n_2, and a mask built from extra0 ORed with 1.
 * caseIndex picks one of three branches, but every branch makes this same call, so any index gives
 * the same result.
 */
package app.ui.screens;

import app.order.ItemProcessingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;
import androidx.compose.foundation.layout.PaddingValues;

public final class GroupInvoker implements Function2 {
    public final int caseIndex;
    public final ItemProcessingState padding;
    public final PaddingValues shape;
    public final Function2 border;
    public final Function1 label;
    public final Function1 content;
    public final int extra0;

    /**
     * Parameters map to fields by position even where the names differ: clear becomes content and
     * extra1 becomes extra0.
     */
    public GroupInvoker(ItemProcessingState padding, PaddingValues shape, Function2 border, Function1 label, Function1 clear, int extra1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.padding = padding;
        this.shape = shape;
        this.border = border;
        this.label = label;
        this.content = clear;
        this.extra0 = extra1;
    }

    @Override
    public Object invoke(Object nodeId, Object unused) {
        switch (this.caseIndex) {
            case 0: {
                // An extra0 of 0 or 1 gives 1 here, and 2 gives 3.
                int layoutChange = d_2.O(this.extra0 | 1);
                OrderScreens.OrderItemsSection(this.padding, this.shape, this.border, this.label, this.content, (n_2) nodeId, layoutChange);
                return Unit.INSTANCE;
            }
            case 1: {
                int layoutChange = d_2.O(this.extra0 | 1);
                OrderScreens.OrderItemsSection(this.padding, this.shape, this.border, this.label, this.content, (n_2) nodeId, layoutChange);
                return Unit.INSTANCE;
            }
            default: {
                int layoutChange = d_2.O(this.extra0 | 1);
                OrderScreens.OrderItemsSection(this.padding, this.shape, this.border, this.label, this.content, (n_2) nodeId, layoutChange);
                return Unit.INSTANCE;
            }
        }
    }
}

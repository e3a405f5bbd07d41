/*
 * Wraps a selection callback as a no-argument action. invoke reads one element of items, chosen by
 * index, and hands it to onSelect.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the first (index 0) or second item of the list to onSelect.
public final class DeliveryOnlyMethod implements Function0 {
    public final int index;
    public final Function1 onSelect;
    public final List items;

    public DeliveryOnlyMethod(List items, int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Index 0 reads element 0; any other value, such as 5 or -1, reads element 1. Non-zero
        // indices therefore need at least two items, or List.get throws.
        switch (this.index) {
            case 0 -> {
                Object item = this.items.get(0);
                this.onSelect.invoke(item);
                return Unit.INSTANCE;
            }
            default -> {
                Object item = this.items.get(1);
                this.onSelect.invoke(item);
                return Unit.INSTANCE;
            }
        }
    }
}

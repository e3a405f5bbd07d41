package app.inventory.screen;

import app.model.ProviderInventory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls onValue with the item's id (the list's row hands it on to select the item, as the other
 * lists' rows hand on theirs). The id is read on each call, not when the callback is built.
 */
public final class FieldCallback implements Function0 {
    public final Function1 onValue;
    public final ProviderInventory state;
    public final int index;

    public FieldCallback(Function1 onValue, ProviderInventory state, int i) {
        this.index = i;
        this.onValue = onValue;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the index does not change the outcome.
        switch (this.index) {
            case 0:
                Function1 function1 = this.onValue;
                String str = this.state.getId();
                function1.invoke(str);
                break;
            default:
                Function1 function12 = this.onValue;
                String str2 = this.state.getId();
                function12.invoke(str2);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that sends the stored Stock's id to a callback; both kinds make the same call and
 * return Unit.INSTANCE. callback and item must be non-null when invoke runs, or it throws a
 * NullPointerException.
 */
package app.inventory.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.Stock;

public final class TextClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Stock item;

    public TextClickAction(Function1 function1, Stock stock, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = stock;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Acts as a zero-argument callback that reads the current quantity of an EditableItemState and
 * sends a new value to a Function1, leaving the state itself untouched.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.order.EditableItemState;

public final class CounterAction implements Function0 {

    public final Function1 callback;
    public final EditableItemState counter;
    public final int kind;

    /**
     * Argument order picks the mode: passing the callback first gives kind 1, the increment, and
     * passing the counter first gives kind 0, the decrement.
     */
    public CounterAction(Function1 callback, EditableItemState counter) {
        this.kind = 1;
        this.callback = callback;
        this.counter = counter;
    }

    public CounterAction(EditableItemState counter, Function1 callback) {
        this.kind = 0;
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int quantity = counter.getQuantity();
                // The decrement stops at 1: at 3 the callback gets 2, and at 1 or below it is not
                // called. The increment has no cap.
                if (quantity > 1) {
                    Integer newQuantity = quantity - 1;
                    callback.invoke(newQuantity);
                }
                return Unit.INSTANCE;
            }
            default: {
                Integer newQuantity = counter.getQuantity() + 1;
                callback.invoke(newQuantity);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Sends one stock movement to onSubmit when invoked: the movement type and quantity fixed at
 * construction, plus the current note and reason text, each read from its state at call time with
 * blank text turned into null. It returns Unit and keeps no state between calls.
 */
package app.inventory.screen;

import app.laundry.StockMovementType2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import u0.b1_2;

public final class StockSubmitAction implements Function0 {
    public final Function4 onSubmit;
    /** The inventory transaction type (in, out, return, waste), as the adjustment (AdjustStock) takes it. */
    public final StockMovementType2 source;
    /**
     * Captured at construction and boxed on each call; 5.0 reaches onSubmit as the Double 5.0.
     */
    public final double quantity;
    public final b1_2 noteState;
    public final b1_2 reasonState;

    public StockSubmitAction(Function4 function4, StockMovementType2 stockMovementType, double d, b1_2 mutableState, b1_2 mutableState2) {
        this.onSubmit = function4;
        this.source = stockMovementType;
        this.quantity = d;
        this.noteState = mutableState;
        this.reasonState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Function4 function4 = this.onSubmit;
        StockMovementType2 stockMovementType = this.source;
        Double valueOf = Double.valueOf(this.quantity);
        String str = (String) this.noteState.getValue();
        // A note of "" or "  " goes out as null; non-blank text is passed untrimmed, and the
        // reason is handled the same way.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        String str2 = (String) this.reasonState.getValue();
        if (StringsKt.isBlank(str2)) {
            str2 = null;
        }
        function4.invoke(stockMovementType, valueOf, str, str2);
        return Unit.INSTANCE;
    }
}

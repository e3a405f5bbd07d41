/*
 * Sends one item update when invoked. The captured number and two text states go to onChange as a
 * StockAdjustmentItemUpdate, with each blank text replaced by null.
 */
package app.stocktake.ui;

import app.api.StockAdjustmentItemUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import runtime.StateHolder;

public final class ValueAction implements Function0 {
    public final Function1 onChange;
    /**
     * Fixed at construction; only the two states are read at click time.
     */
    public final double value;
    public final StateHolder title;
    public final StateHolder subtitle;

    public ValueAction(Function1 function1, double d, StateHolder mutableState, StateHolder mutableState2) {
        this.onChange = function1;
        this.value = d;
        this.title = mutableState;
        this.subtitle = mutableState2;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onChange;
        Double dValueOf = Double.valueOf(this.value);
        StateHolder mutableState = this.title;
        String str = (String) mutableState.getValue();
        // Example: a title of two spaces becomes null, while non-blank text is sent unchanged.
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        StateHolder mutableState2 = this.subtitle;
        String str2 = (String) mutableState2.getValue();
        function1.invoke(new StockAdjustmentItemUpdate(dValueOf, str, StringsKt.isBlank(str2) ? null : str2));
        return Unit.INSTANCE;
    }
}

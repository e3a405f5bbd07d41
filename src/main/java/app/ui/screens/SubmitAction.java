/*
 * A Function0 that reads two MutableStates and passes one derived value to its callback. For index
 * 0 that value is a PickupSchedule built from a selected DateOption and a text value. Any other
 * index passes a time-style string built from two numbers.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import runtime.MutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SubmitAction implements Function0 {
    public final int opIndex;
    public final Function1 callback;
    public final MutableState selectionState;
    public final MutableState valueState;

    public SubmitAction(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.opIndex = i;
        this.callback = function1;
        this.selectionState = mutableState;
        this.valueState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.opIndex) {
            case 0:
                Function1 callback = this.callback;
                DateOption dateOption = (DateOption) this.selectionState.getValue();
                String str = "";
                String str2;
                // A missing option or a null label becomes an empty string, and the date below
                // falls back the same way, so PickupSchedule never gets a null label or date.
                if (dateOption == null || (str2 = dateOption.getLabel()) == null) {
                    str2 = "";
                }
                // The value state is passed on as read, so a null here reaches PickupSchedule
                // unchanged.
                String str3 = (String) this.valueState.getValue();
                DateOption dateOption2 = (DateOption) this.selectionState.getValue();
                if (dateOption2 != null) {
                    String str4 = dateOption2.getDate();
                    if (str4 != null) {
                        str = str4;
                    }
                }
                callback.invoke(new PickupSchedule(str2, str3, str));
                return Unit.INSTANCE;
            // Both states must hold Numbers; their int parts are used. For example, 9 and 5 give
            // 09:05. padStart only adds characters, so 123 stays 123 and the result grows longer.
            default:
                // Formats the two numbers as a zero-padded "HH:MM" string.
                this.callback.invoke(StringsKt.padStart(String.valueOf(((Number) this.selectionState.getValue()).intValue()), 2, '0') + ":" + StringsKt.padStart(String.valueOf(((Number) this.valueState.getValue()).intValue()), 2, '0'));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns a picked time into text and passes it on. invoke reads the hour and minute from state,
 * builds the string, gives it to onSelected, then launches a SheetExpandLambda over weight in the
 * coroutine scope. The two variants differ only in the integer given to SheetExpandLambda.
 */
package app.outlet;

import q0.c9_2;
import q0.fc_2;
import app.flow.ActionsHolder;
import app.ui.screens.SheetExpandLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TimeSelectionAction implements Function0 {
    public final int variant;
    public final CoroutineScope coroutineScopeHolder;
    public final Function1 onSelected;
    public final fc_2 state;
    public final c9_2 weight;

    /**
     * The arguments come in the order variant, scope, callback, c9_2 value, fc_2 value, and are
     * stored in coroutineScopeHolder, onSelected, weight and state.
     */
    public TimeSelectionAction(int i, CoroutineScope coroutineScopeHolder, Function1 function1, c9_2 buttonScope, fc_2 scheduleViewModel) {
        this.variant = i;
        this.state = scheduleViewModel;
        this.onSelected = function1;
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.weight = buttonScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // formats the picked time as zero-padded "HH:MM"
                String str = StringsKt.padStart(String.valueOf(this.state.getHour()), 2, '0') + ":" + StringsKt.padStart(String.valueOf(this.state.getMinute()), 2, '0');
                // For hour 7 and minute 5 the string is 07:05, and padStart never shortens a
                // value, so a three-digit part would pass through unchanged. The callback is
                // invoked before the launch is started.
                this.onSelected.invoke(str);
                ActionsHolder.launch(this.coroutineScopeHolder, null, new SheetExpandLambda(this.weight, null, 4), 3);
                return Unit.INSTANCE;
            default:
                // The default branch formats the time the same way, so hour 23 and minute 0 give
                // 23:00.
                String str2 = StringsKt.padStart(String.valueOf(this.state.getHour()), 2, '0') + ":" + StringsKt.padStart(String.valueOf(this.state.getMinute()), 2, '0');
                this.onSelected.invoke(str2);
                // Only the SheetExpandLambda integer, 18 here and 4 in case 0, differs from the
                // first branch.
                ActionsHolder.launch(this.coroutineScopeHolder, null, new SheetExpandLambda(this.weight, null, 18), 3);
                return Unit.INSTANCE;
        }
    }
}

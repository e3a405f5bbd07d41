/*
 * Calls EmployeeFormContent again with the view model, tag, modifier, action and value-change
 * callback captured at construction, using the composer passed to invoke. Both mode branches make
 * the same call, so mode does not change the output.
 */
package app.ui4;

import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

import app.staff.StaffFormViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final StaffFormViewModel2 state;
    public final String tag;
    public final Modifier modifier;
    public final Function0 action;
    public final Function1 onValueChange;
    /**
     * Changed flags from the original call. Bit 0 is forced on before use, so 6 becomes 7 and 7
     * stays 7, and updateChangedFlags then derives the value passed on.
     */
    public final int flags;
    public final int mode;

    public ScreenContentLambda(StaffFormViewModel2 staffFormViewModel2, String str, Modifier modifier, Function0 function0, Function1 function1, int flags, int i) {
        this.mode = i;
        this.state = staffFormViewModel2;
        this.tag = str;
        this.modifier = modifier;
        this.action = function0;
        this.onValueChange = function1;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(this.flags | 1);
                // Returns Unit whatever EmployeeFormContent does, and any exception it throws goes
                // up to the caller.
                EmployeeFormScreensKt.EmployeeFormContent(this.state, this.tag, this.modifier, this.action, this.onValueChange, composer, i);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(this.flags | 1);
                EmployeeFormScreensKt.EmployeeFormContent(this.state, this.tag, this.modifier, this.action, this.onValueChange, composer, i);
                return Unit.INSTANCE;
        }
    }
}

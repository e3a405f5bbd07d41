/*
 * Re-runs one employee form section with a stored form state, view model, tag and clipboard
 * manager whenever a composer calls it. Mode 0 draws LoginAccessSection and any other mode draws
 * PasswordSection. invoke takes the composer as its first argument and returns Unit.
 */
package app.ui4;

import runtime.Composer;
import runtime.Updater;

import app.staff.StaffFormState;
import app.staff.StaffFormViewModel2;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda implements Function2 {
    public final StaffFormState state;
    public final StaffFormViewModel2 owner;
    public final String tag;
    public final ClipboardManager colors;
    public final int mode;

    public ParamLambda(StaffFormState staffFormState, StaffFormViewModel2 staffFormViewModel2, String str, ClipboardManager authViewModel, int i, int i2) {
        this.mode = i2;
        this.state = staffFormState;
        this.owner = staffFormViewModel2;
        this.tag = str;
        this.colors = authViewModel;
    }

    /**
     * If the first argument is not a Composer, or the second is not a Number, the cast fails
     * before anything is drawn.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.LoginAccessSection(this.state, this.owner, this.tag, this.colors, composer, i);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(1);
                EmployeeFormScreensKt.PasswordSection(this.state, this.owner, this.tag, this.colors, composer, i);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays a StaffPasswordResetScreen call, using the RolePermissionViewModel, tag, modifier and
 * two callbacks stored at construction, each time a composer invokes it. Mode 0 and every other
 * mode make the same call and return Unit.
 */
package app.ui4;

import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

import app.staff.RolePermissionViewModel;

import app.staff.password.StaffPasswordResetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of StaffPasswordResetScreen so the same call can run again with the composer
 * passed to invoke.
 */
public final class ScreenContentLambdaAlt implements Function2 {
    /**
     * Passed as the first argument of StaffPasswordResetScreen.
     */
    public final RolePermissionViewModel state;
    public final String tag;
    public final Modifier modifier;
    /**
     * onClick and onDismiss are passed, in that order, as the screen's fourth and fifth arguments.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * The caller's changed flags. invoke ORs in 1 before updateChangedFlags, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int flags;
    public final int mode;

    public ScreenContentLambdaAlt(RolePermissionViewModel rolePermissionViewModel, String str, Modifier modifier, Function0 function0, Function0 function02, int flags, int i) {
        this.mode = i;
        this.state = rolePermissionViewModel;
        this.tag = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.onDismiss = function02;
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
                // If the first argument is not a Composer, ClassCastException is thrown before the
                // screen runs.
                i = Updater.updateChangedFlags(this.flags | 1);
                StaffPasswordResetScreenKt.StaffPasswordResetScreen(this.state, this.tag, this.modifier, this.onClick, this.onDismiss, composer, i);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(this.flags | 1);
                StaffPasswordResetScreenKt.StaffPasswordResetScreen(this.state, this.tag, this.modifier, this.onClick, this.onDismiss, composer, i);
                return Unit.INSTANCE;
        }
    }
}

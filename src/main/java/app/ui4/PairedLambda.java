package app.ui4;

import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

import app.staff.StaffViewModel;

import app.staff.role.RolePermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the state, tag, modifier, click and long-click callbacks so the role and permission screen (RolePermissionScreen) can be called again
 * with a given composer.
 */
public final class PairedLambda implements Function2 {
    public final StaffViewModel state;
    public final String tag;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int flags;
    public final int mode;

    public PairedLambda(StaffViewModel staffViewModel, String str, Modifier modifier, Function0 function0, Function0 function02, int flags, int i) {
        this.mode = i;
        this.state = staffViewModel;
        this.tag = str;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer;
        // Both branches run the same RolePermissionScreen call, so mode does not change the result.
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR with 1 keeps the caller's bits and sets bit 0, e.g. 8 becomes 9.
                i = Updater.updateChangedFlags(this.flags | 1);
                RolePermissionScreenKt.RolePermissionScreen(this.state, this.tag, this.modifier, this.onClick, this.onLongClick, composer, i);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                i = Updater.updateChangedFlags(this.flags | 1);
                RolePermissionScreenKt.RolePermissionScreen(this.state, this.tag, this.modifier, this.onClick, this.onLongClick, composer, i);
                return Unit.INSTANCE;
        }
    }
}

package app.outlet;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.order.OutletViewModel;
import androidx.compose.ui.Modifier;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

/**
 * One class serves three restart lambdas, and mode picks the screen to call again (modes 1 and 2
 * stand in SwitchableRenderLambdaRest). payload,
 * config, content and onQueryChange change type with mode, so each branch's casts match only the
 * constructor that set that mode.
 */
public final class SwitchableRenderLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final int flags;
    public final int mode;
    public final Object payload;
    public final Object config;
    public final Object content;
    public final Function onQueryChange;

    /**
     * Mode 0 is the time settings screen. content holds the OutletViewModel and onQueryChange holds a
     * Function2.
     */
    public SwitchableRenderLambda(String str, Modifier modifier, OutletViewModel orderItem, Function0 function0, Function0 function02, Function0 function03, Function2 function2, int i) {
        this.mode = 0;
        this.payload = str;
        this.config = modifier;
        this.content = orderItem;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.onQueryChange = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) this.payload;
                Modifier modifier = (Modifier) this.config;
                OutletViewModel orderItem = (OutletViewModel) this.content;
                Function2 function2 = (Function2) this.onQueryChange;
                Function0 function0 = this.onClick;
                Function0 function02 = this.onLongClick;
                Function0 function03 = this.onDismiss;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // As in the other branches, bit 0 is set in the stored flags before they are
                // passed on.
                ScheduleScreenKt.TimeSettingsScreen(str, modifier, orderItem, function0, function02, function03, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Modes 1 and 2 (the customer list and the drawer, with their constructors) stand in
            // SwitchableRenderLambdaRest.
            default:
                return Unit.INSTANCE;
        }
    }
}

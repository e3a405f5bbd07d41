package app.outlet;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.laundry.IntOffsets;
import app.navigation2.MainBottomTab;
import app.staff2.UserRole;
import app.customer.CustomerAddressState;
import androidx.compose.material3.SnackbarHostState;
import app.ui.screens2.ComposeScreensKt2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

/**
 * Modes 1 and 2 of SwitchableRenderLambda (the customer list's and the drawer's restarts, with their
 * constructors), which nothing in the tree constructs, moved here unchanged: they call
 * ComposeScreensKt2.customerListScreen and drawerContent over an app.navigation2.MainBottomTab, which
 * stand nowhere (see README, "Files left out").
 */
public final class SwitchableRenderLambdaRest implements Function2 {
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
     * Mode 1 is the customer list. content holds a Function1 callback here, not a view.
     */
    public SwitchableRenderLambdaRest(CustomerAddressState customerAddressState, SnackbarHostState appSurface, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, int i) {
        this.mode = 1;
        this.payload = customerAddressState;
        this.config = appSurface;
        this.onClick = function0;
        this.onLongClick = function02;
        this.content = function1;
        this.onQueryChange = function12;
        this.onDismiss = function03;
        this.flags = i;
    }

    /**
     * Mode 2 is the drawer. content holds the UserRole and onQueryChange holds a Function1.
     */
    public SwitchableRenderLambdaRest(IntOffsets intOffsets, MainBottomTab bottomTab, UserRole userRole, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.mode = 2;
        this.payload = intOffsets;
        this.config = bottomTab;
        this.content = userRole;
        this.onQueryChange = function1;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 1:
                CustomerAddressState customerAddressState = (CustomerAddressState) this.payload;
                SnackbarHostState appSurface = (SnackbarHostState) this.config;
                Function0 function04 = this.onClick;
                Function0 function05 = this.onLongClick;
                Function1 function1 = (Function1) this.content;
                Function1 function12 = (Function1) this.onQueryChange;
                Function0 function06 = this.onDismiss;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreensKt2.customerListScreen(customerAddressState, appSurface, function04, function05, function1, function12, function06, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Mode 2 lands here, and so would any mode value other than 0 or 1.
            default:
                IntOffsets intOffsets = (IntOffsets) this.payload;
                MainBottomTab bottomTab = (MainBottomTab) this.config;
                UserRole userRole = (UserRole) this.content;
                Function1 function13 = (Function1) this.onQueryChange;
                Function0 function07 = this.onClick;
                Function0 function08 = this.onLongClick;
                Function0 function09 = this.onDismiss;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreensKt2.drawerContent(intOffsets, bottomTab, userRole, function13, function07, function08, function09, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

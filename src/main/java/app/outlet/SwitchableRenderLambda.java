/*
 * Re-invokes one of three screens with the arguments captured at construction: TimeSettingsScreen
 * from this package, or customerListScreen and drawerContent from ComposeScreensKt2. Each
 * constructor sets mode and spreads its seven arguments over the same shared fields. invoke casts
 * them back by mode and forwards them in the constructor's order. Every call passes
 * updateChangedFlags(flags | 1) as the screen's flags.
 */
package app.outlet;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order.OutletViewModel;
import androidx.compose.ui.Modifier;
import app.laundry.IntOffsets;
import app.navigation2.BottomTab;
import app.staff2.UserRole;
import app.customer.CustomerAddressState;
import androidx.compose.material3.SnackbarHostState;
import app.ui.screens2.ComposeScreensKt2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

/**
 * One class serves three restart lambdas, and mode picks the screen to call again (mode 1 the
 * customer list, mode 2 the drawer). payload,
 * config, content and onQueryChange change type with mode, so each branch's casts match only the
 * constructor that set that mode.
 */
public final class SwitchableRenderLambda implements Function2 {
    /**
     * onClick, onLongClick and onDismiss are Function0 in every mode, so they need no cast; only
     * the screen they reach changes.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    /**
     * A single flags word, unlike OrderListLambda's two. With flags 0 the screen gets
     * updateChangedFlags(1), and with 8 it gets updateChangedFlags(9).
     */
    public final int flags;
    public final int mode;
    public final Object payload;
    public final Object config;
    public final Object content;
    /**
     * Function2 in mode 0 and Function1 in modes 1 and 2; typed as kotlin.Function to hold either.
     */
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

    /**
     * Mode 1: payload holds the CustomerAddressState and config the SnackbarHostState. content and
     * onQueryChange hold two Function1 callbacks, which customerListScreen receives fifth and
     * sixth.
     */
    public SwitchableRenderLambda(CustomerAddressState customerAddressState, SnackbarHostState appSurface, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, int i) {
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
     * Mode 2: payload, config and content hold the IntOffsets, BottomTab and UserRole, and
     * onQueryChange holds the Function1 that drawerContent receives fourth.
     */
    public SwitchableRenderLambda(IntOffsets intOffsets, BottomTab bottomTab, UserRole userRole, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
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
        // Any mode other than 0 or 1 reaches the drawer branch. mode is final and only the three
        // constructors set it, so in practice that is 2.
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
                // The seven arguments leave in the order the mode 0 constructor took them, so
                // TimeSettingsScreen gets the original call back, with the composer taken from
                // obj.
                ScheduleScreenKt.TimeSettingsScreen(str, modifier, orderItem, function0, function02, function03, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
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
                // Forwarding order again matches the mode 1 constructor exactly, and likewise for
                // mode 2 below.
                ComposeScreensKt2.customerListScreen(customerAddressState, appSurface, function04, function05, function1, function12, function06, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                IntOffsets intOffsets = (IntOffsets) this.payload;
                BottomTab bottomTab = (BottomTab) this.config;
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

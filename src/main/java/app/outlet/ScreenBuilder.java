/*
 * Packs the eleven arguments of one of three large UI calls, plus a changed value, and replays
 * that call when invoked with a Composer. The fields are typed Object or Function so that each
 * constructor can store different kinds of values in the same slot, and invoke casts them back
 * according to variant. The constructor that is called fixes variant: 0 for OperatingHoursSection,
 * 1 for EndpointSelectionDialog and 2 for PciContactField. Each slot is cast in its branch to the
 * type its constructor stored, so a constructor and its branch must always be edited together.
 */
package app.outlet;

import androidx.compose.foundation.layout.RowScope;
import app.debug.CrashReportScreen;
import app.providers.Providers;
import app.staff.StaffDetailViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

public final class ScreenBuilder implements Function2 {
    public final int variant;
    public final String title;
    public final Object state;
    public final Object content;
    public final Object value;
    public final Function0 onDismiss;
    public final Object label;
    public final Function0 onCancel;
    public final Object subtitle;
    public final Object tag;
    public final Object onConfirm;
    public final Function callback;
    /**
     * Every branch ORs changed with 1 before handing it to Updater.updateChangedFlags, so bit 0 is
     * always set whatever the caller passed. For example, 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    /**
     * Variant 0 fills the slots in parameter order. state gets the AddressDisplay and content the
     * Function2, and the remaining functions go into value, onDismiss, label, onCancel, subtitle,
     * tag, onConfirm and callback.
     */
    public ScreenBuilder(String str, AddressDisplay addressDisplay, Function2 function2, Function1 function1, Function0 function0, Function1 function12, Function0 function02, Function1 function13, Function1 function14, Function1 function15, Function1 function16, int i) {
        this.variant = 0;
        this.title = str;
        this.state = addressDisplay;
        this.content = function2;
        this.value = function1;
        this.onDismiss = function0;
        this.label = function12;
        this.onCancel = function02;
        this.subtitle = function13;
        this.tag = function14;
        this.onConfirm = function15;
        this.callback = function16;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // These casts mirror the first constructor's slot assignments, and a slot holding
                // any other type would throw ClassCastException here.
                LocationComponentsKt.OperatingHoursSection(this.title, (AddressDisplay) this.state, (Function2) this.content, (Function1) this.value, this.onDismiss, (Function1) this.label, this.onCancel, (Function1) this.subtitle, (Function1) this.tag, (Function1) this.onConfirm, (Function1) this.callback, composer, Updater.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 orders the slots differently from variant 0. content holds a Modifier,
                // onDismiss is the fourth argument and tag is the last, so the same field stands
                // for a different argument in each variant.
                CrashReportScreen.EndpointSelectionDialog(this.title, (StaffDetailViewModel) this.state, (Modifier) this.content, this.onDismiss, (Function1) this.value, (Function1) this.label, (Function1) this.subtitle, this.onCancel, (Function0) this.onConfirm, (Function0) this.callback, (Function1) this.tag, composer, Updater.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The seven strings come first, followed by the RowScope, the two Function0 values
                // and the Function5.
                Providers.PciContactField(this.title, (String) this.state, (String) this.content, (String) this.value, (String) this.label, (String) this.subtitle, (String) this.tag, (RowScope) this.onConfirm, this.onDismiss, this.onCancel, (Function5) this.callback, composer, Updater.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 stores two of its Function0 values in the Object slot onConfirm and the Function
     * slot callback, and the invoke branch casts them back to Function0.
     */
    public ScreenBuilder(String str, StaffDetailViewModel staffDetailViewModel, Modifier modifier, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Function0 function03, Function0 function04, Function1 function14, int i) {
        this.variant = 1;
        this.title = str;
        this.state = staffDetailViewModel;
        this.content = modifier;
        this.onDismiss = function0;
        this.value = function1;
        this.label = function12;
        this.subtitle = function13;
        this.onCancel = function02;
        this.onConfirm = function03;
        this.callback = function04;
        this.tag = function14;
        this.changed = i;
    }

    /**
     * Variant 2, for PciContactField. state through tag hold strings, onConfirm holds a
     * RowScope and callback a Function5.
     */
    public ScreenBuilder(String str, String str2, String str3, String str4, String str5, String str6, String str7, RowScope buttonScope, Function0 function0, Function0 function02, Function5 function5, int i) {
        this.variant = 2;
        this.title = str;
        this.state = str2;
        this.content = str3;
        this.value = str4;
        this.label = str5;
        this.subtitle = str6;
        this.tag = str7;
        this.onConfirm = buttonScope;
        // onDismiss and onCancel take the two Function0 arguments in order, which matches their
        // positions in the PciContactField call.
        this.onDismiss = function0;
        this.onCancel = function02;
        this.callback = function5;
        this.changed = i;
    }
}

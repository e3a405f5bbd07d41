/*
 * Composable body that, unless the group can be skipped, reads thirteen MutableState values and
 * hands them to LocationFormContent together with the captured outlet info and selection state.
 * The states are read at each invocation, not at construction, so every run uses their current
 * contents. The only value built here is the form's Function1 callback. It is a SwitchLambda over
 * callbackTarget and callbackKey, remembered inside a replace group and rebuilt only when either
 * input changes or nothing has been stored yet.
 */
package app.outlet;

import app.api.OutletInfoDto;
import app.common.model.DropdownItem;
import app.order.OrderItem;
import app.order.OutletDetailState;
import app.ui.screens.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

public final class ScreenContentLambda implements Function2 {
    public final OutletInfoDto navigator;
    public final SelectionState colors;
    /**
     * callbackTarget and callbackKey are captured by the remembered SwitchLambda and decide when
     * it is rebuilt.
     */
    public final OrderItem callbackTarget;
    public final String callbackKey;
    /**
     * In field order, the thirteen states must hold an OutletDetailState, a String, two
     * DropdownItems, six Strings and three Booleans, since invoke casts each value to that type. A
     * null in enabled, expanded or visible throws when unboxed.
     */
    public final MutableState themeConfig;
    public final MutableState subtitle;
    public final MutableState primaryColor;
    public final MutableState secondaryColor;
    public final MutableState label;
    public final MutableState hint;
    public final MutableState errorText;
    public final MutableState prefix;
    public final MutableState suffix;
    public final MutableState caption;
    public final MutableState enabled;
    public final MutableState expanded;
    public final MutableState visible;

    public ScreenContentLambda(OutletInfoDto outletInfoDto, SelectionState selectionState, OrderItem orderItem, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13) {
        this.navigator = outletInfoDto;
        this.colors = selectionState;
        this.callbackTarget = orderItem;
        this.callbackKey = str;
        this.themeConfig = mutableState;
        this.subtitle = mutableState2;
        this.primaryColor = mutableState3;
        this.secondaryColor = mutableState4;
        this.label = mutableState5;
        this.hint = mutableState6;
        this.errorText = mutableState7;
        this.prefix = mutableState8;
        this.suffix = mutableState9;
        this.caption = mutableState10;
        this.enabled = mutableState11;
        this.expanded = mutableState12;
        this.visible = mutableState13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OutletDetailState outletDetailState;
        String str;
        DropdownItem dropdownItem;
        DropdownItem dropdownItem2;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        boolean zBooleanValue;
        boolean zBooleanValue2;
        boolean zBooleanValue3;
        Composer composer = (Composer) obj;
        ComposerImpl skippingComposer;
        // Same skip test as the other lambdas in this package: 2 in the low two bits plus a
        // skipping composer, so an argument of 6 can skip.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            outletDetailState = (OutletDetailState) this.themeConfig.getValue();
            str = (String) this.subtitle.getValue();
            dropdownItem = (DropdownItem) this.primaryColor.getValue();
            dropdownItem2 = (DropdownItem) this.secondaryColor.getValue();
            String str7 = (String) this.label.getValue();
            str2 = (String) this.hint.getValue();
            str3 = (String) this.errorText.getValue();
            str4 = (String) this.prefix.getValue();
            str5 = (String) this.suffix.getValue();
            str6 = (String) this.caption.getValue();
            zBooleanValue = ((Boolean) this.enabled.getValue()).booleanValue();
            zBooleanValue2 = ((Boolean) this.expanded.getValue()).booleanValue();
            zBooleanValue3 = ((Boolean) this.visible.getValue()).booleanValue();
            ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
            // The replace group brackets only the remember logic. end(false) closes it before
            // LocationFormContent runs, so the form itself sits outside that group.
            composerImplStartRestartGroup.startReplaceGroup(692687116);
            OrderItem orderItem = this.callbackTarget;
            // changedInstance and changed are joined with | rather than ||. Both calls therefore
            // run on every pass, and each records its current argument even when the first already
            // reports a change.
            boolean zChanged = composerImplStartRestartGroup.changedInstance(orderItem);
            String str8 = this.callbackKey;
            boolean zChanged2 = zChanged | composerImplStartRestartGroup.changed(str8);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // A new SwitchLambda is made on the first run, when the slot holds
            // ComposerEmpty.Empty, or when either captured input changed. Otherwise the stored
            // instance is reused, so LocationFormContent receives the same callback object across
            // runs.
            if (zChanged2 || objRememberedValue == ComposerEmpty.Empty) {
                objRememberedValue = new SwitchLambda(4, orderItem, str8);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerImplStartRestartGroup.end(false);
            // The remembered value is cast to Function1, which the stored SwitchLambda must
            // implement.
            LocationComponentsKt.LocationFormContent(outletDetailState, this.navigator, str, dropdownItem, dropdownItem2, str7, str2, str3, str4, str5, str6, zBooleanValue, zBooleanValue2, zBooleanValue3, this.colors, (Function1) objRememberedValue, composerImplStartRestartGroup, 0);
        }
        return Unit.INSTANCE;
    }
}

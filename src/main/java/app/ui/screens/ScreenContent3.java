/*
 * Holds the arguments for one of two composable calls and forwards them when invoked with a
 * Composer. Kind 0 calls showBottomSheet with a Customer, PickupAddress and PickupSchedule; kind 1
 * calls OrderIffiItem with an EditOrderState and PaddingValues. Both constructors fix the kind
 * themselves and share the fields, which the branches cast back in the constructor's argument
 * order. languages, ORed with 1, becomes the flags input.
 */
package app.ui.screens;

import app.address.CategoryComponents;
import androidx.compose.foundation.layout.PaddingValues;
import app.order.EditOrderState;
import app.navigation2.OutletSetupScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2
public final class ScreenContent3 implements Function2 {
    public final Object state;
    public final Object store;
    public final Object callback;
    public final Function1 previousState;
    public final Function0 onBack;
    public final Function0 onDone;
    /**
     * Typed as kotlin.Function so it can hold a Function0 for kind 0 and a Function2 for kind 1;
     * each branch casts it to the arity its target needs.
     */
    public final Function content;
    public final int languages;
    /**
     * Holds a Modifier for kind 0 and a Function1 for kind 1.
     */
    public final Object onSubmit;
    public final int kind;

    public ScreenContent3(Customer userInfo, PickupAddress getPhoneNumber, PickupSchedule deliveryAddress, Function1 deliveryTime, Function0 editAction, Function0 onSubmit, Function0 selectedAddressId, Modifier it, int skippingHandler) {
        this.kind = 0;
        this.state = userInfo;
        this.store = getPhoneNumber;
        this.callback = deliveryAddress;
        this.previousState = deliveryTime;
        this.onBack = editAction;
        this.onDone = onSubmit;
        this.content = selectedAddressId;
        this.onSubmit = it;
        this.languages = skippingHandler;
    }

    /**
     * The last parameter, named kind, is stored in languages, while this.kind is always 1 here.
     * For example, passing 6 gives a flags input of 6 | 1 = 7.
     */
    public ScreenContent3(EditOrderState selectedAddressId, PaddingValues getPhoneNumber, Function2 deliveryAddress, Function2 deliveryTime, Function1 deliveryAddressId, Function1 previousState, Function0 onBack, Function0 onDone, int kind) {
        this.kind = 1;
        this.state = selectedAddressId;
        this.store = getPhoneNumber;
        this.callback = deliveryAddress;
        this.content = deliveryTime;
        this.previousState = deliveryAddressId;
        this.onSubmit = previousState;
        this.onBack = onBack;
        this.onDone = onDone;
        this.languages = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(this.languages | 1);
                OutletSetupScreensKt.showBottomSheet((Customer) this.state, (PickupAddress) this.store, (PickupSchedule) this.callback, this.previousState, this.onBack, this.onDone, (Function0) this.content, (Modifier) this.onSubmit, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(this.languages | 1);
                CategoryComponents.OrderIffiItem((EditOrderState) this.state, (PaddingValues) this.store, (Function2) this.callback, (Function2) this.content, this.previousState, (Function1) this.onSubmit, this.onBack, this.onDone, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}

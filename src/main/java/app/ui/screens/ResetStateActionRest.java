package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.catalog.CategoryPicker;
import app.catalog.ShippingSettings;
import app.catalog.SetupProgressKt;
import app.order.SubmissionState;
import androidx.compose.runtime.MutableState;

/**
 * Indices 21, 23 and 25 of ResetStateAction, which nothing in the tree constructs, moved here
 * unchanged: they read CategoryPicker.PRICING_TYPES, ShippingSettings.pricingTypes and
 * SetupProgressKt.steps, which stand under no such class (see README, "Files left out").
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResetStateActionRest implements Function0 {
    public final int opIndex;
    public final MutableState state;

    public ResetStateActionRest(MutableState mutableState, int i) {
        this.opIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.opIndex;
        MutableState mutableState = this.state;
        switch (i) {
            case 21:
                // Reading this static field initializes CategoryPicker, if it is not yet loaded,
                // before the flag is written. Indices 23 and 25 do the same for their classes.
                List list = CategoryPicker.PRICING_TYPES;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                List list2 = ShippingSettings.pricingTypes;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                List list3 = SetupProgressKt.steps;
                // The cast throws unless the state holds a SubmissionState or null.
                return (SubmissionState) mutableState.getValue();
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

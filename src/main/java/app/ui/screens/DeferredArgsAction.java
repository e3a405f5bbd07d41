/*
 * Reads three observable states when invoked and forwards their current values to a three-argument
 * callback, so the callback sees the latest input rather than values from construction time.
 * Variant 0 passes a customer type with an optional address and schedule; any other variant passes
 * a name together with two numbers parsed from text fields.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import runtime.ComposeState;
import runtime.MutableState;

public final class DeferredArgsAction implements Function0 {

    public final int variant;
    public final Function3 callback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public DeferredArgsAction(Function3 callback, MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComposeState typeState = this.firstState;
                Customer customer = (Customer) typeState.getValue();
                Customer store = Customer.StorePickup;
                // Address and schedule are only passed along when the order is not picked up at the store
                PickupAddress address = (customer == store) ? null : (PickupAddress) this.secondState.getValue();
                // The type state is read again rather than reusing customer, and the same
                // StorePickup comparison nulls the schedule.
                PickupSchedule schedule = ((Customer) typeState.getValue()) == store ? null : (PickupSchedule) this.thirdState.getValue();
                // A third read of the type state supplies the callback's first argument.
                Customer currentType = (Customer) typeState.getValue();
                this.callback.invoke(currentType, address, schedule);
                return Unit.INSTANCE;
            default:
                String name = (String) this.firstState.getValue();
                Double value = StringsKt.toDoubleOrNull((String) this.secondState.getValue());
                // Text that does not parse as a double becomes 0.0; for example "12.5" gives 12.5
                // and "abc" gives 0.0.
                Double pricePerUnit = value != null ? value.doubleValue() : 0.0;
                Integer value2 = StringsKt.toIntOrNull((String) this.thirdState.getValue());
                // Text that does not parse as an integer defaults to 1, not 0; for example "5"
                // gives 5 and "abc" gives 1.
                Integer maxWeight = value2 != null ? value2.intValue() : 1;
                this.callback.invoke(name, pricePerUnit, maxWeight);
                return Unit.INSTANCE;
        }
    }
}

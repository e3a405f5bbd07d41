/*
 * Zero-argument callback that, when run, sends one fixed value to onSelect and returns Unit. The
 * index given at construction picks that value, which is mostly a screen constant from several
 * screen enums and in two cases a Boolean. Instances with different indexes can share one
 * onSelect, which must therefore accept any of these values.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectCallback implements Function0 {
    /**
     * Selects the target. Each value from 0 to 28 has its own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int index;
    public final Function1 onSelect;

    /**
     * No range check is made on i here; an out-of-range value only shows up as the default target
     * when invoke runs.
     */
    public OptionSelectCallback(int i, Function1 function1) {
        this.index = i;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several indexes lead to the same target, so onSelect cannot tell them apart. Indexes 8
        // and 16 both send CartScreen.List, 3 and 24 AddressScreen.List, 4 and 26
        // AddressDetailScreen.List, and 5 and 27 ScheduleScreen.List.
        switch (this.index) {
            case 0:
                this.onSelect.invoke(OrderDetailScreen.List);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(CustomerScreen.List);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(CustomerDetailScreen.List);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(AddressScreen.List);
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke(AddressDetailScreen.List);
                return Unit.INSTANCE;
            case 5:
                this.onSelect.invoke(ScheduleScreen.List);
                return Unit.INSTANCE;
            // Indexes 5 to 7 cover the three ScheduleScreen entries List, LoyaltyOverview and
            // Analytics, in that order.
            case 6:
                this.onSelect.invoke(ScheduleScreen.LoyaltyOverview);
                return Unit.INSTANCE;
            case 7:
                this.onSelect.invoke(ScheduleScreen.Analytics);
                return Unit.INSTANCE;
            case 8:
                this.onSelect.invoke(CartScreen.List);
                return Unit.INSTANCE;
            case 9:
                this.onSelect.invoke(OrderScreen.Addons);
                return Unit.INSTANCE;
            case 10:
                this.onSelect.invoke(CartItemScreen.Detail);
                return Unit.INSTANCE;
            case 11:
                this.onSelect.invoke(CartItemScreen.OperatingHours);
                return Unit.INSTANCE;
            case 12:
                this.onSelect.invoke(OrderScreen.ServicesPricing);
                return Unit.INSTANCE;
            case 13:
                this.onSelect.invoke(OrderScreen.ServiceAreas);
                return Unit.INSTANCE;
            case 14:
                this.onSelect.invoke(OrderScreen.Categories);
                return Unit.INSTANCE;
            case 15:
                this.onSelect.invoke(OrderScreen.Types);
                return Unit.INSTANCE;
            case 16:
                this.onSelect.invoke(CartScreen.List);
                return Unit.INSTANCE;
            case 17:
                this.onSelect.invoke(ItemScreen.List);
                return Unit.INSTANCE;
            case 18:
                this.onSelect.invoke(OptionScreen.List);
                return Unit.INSTANCE;
            case 19:
                this.onSelect.invoke(ServiceScreen.List);
                return Unit.INSTANCE;
            case 20:
                // Indexes 20 and 21 are the only ones that send a Boolean, FALSE and TRUE, instead
                // of a screen.
                this.onSelect.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.onSelect.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.onSelect.invoke(OrderScreen.DuplicateServices);
                return Unit.INSTANCE;
            case 23:
                this.onSelect.invoke(AddressDetailScreen.AddEdit);
                return Unit.INSTANCE;
            case 24:
                this.onSelect.invoke(AddressScreen.List);
                return Unit.INSTANCE;
            case 25:
                this.onSelect.invoke(AddressScreen.AddEdit);
                return Unit.INSTANCE;
            case 26:
                this.onSelect.invoke(AddressDetailScreen.List);
                return Unit.INSTANCE;
            case 27:
                this.onSelect.invoke(ScheduleScreen.List);
                return Unit.INSTANCE;
            case 28:
                this.onSelect.invoke(ScheduleScreen.CreateEdit);
                return Unit.INSTANCE;
            default:
                // Reached for any index outside 0 to 28. Example: index 40 or index -1 sends
                // CustomerScreen.AddEdit.
                this.onSelect.invoke(CustomerScreen.AddEdit);
                return Unit.INSTANCE;
        }
    }
}

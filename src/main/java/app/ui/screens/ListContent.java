/*
 * Stores the nine arguments of one of three large composable calls and replays them when invoked
 * with a Composer. Kind 0 calls showCartTotals, kind 1 LocationListSidePanel, and kind 2
 * BasicInfoSection. Each constructor sets a fixed kind and spreads its arguments over the same
 * nine fields. The matching branch casts them back and passes them in that constructor's parameter
 * order, so what each field holds depends on the kind; read a constructor together with its case.
 */
package app.ui.screens;

import app.common.model.DropdownItem;
import app.order.OrderDetailViewModel;
import app.outlet.LocationComponentsKt;
import app.navigation2.OutletSetupScreensKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2
public final class ListContent implements Function2 {
    /**
     * Holds a Modifier for kinds 0 and 1 and a String for kind 2. Like the other Object fields,
     * its type is only checked by the cast in invoke.
     */
    public final Object boolArg;
    public final Object onStandardPickup;
    public final Object onReservePickup;
    public final Object onScheduledPickup;
    public final Object onAppointmentPickup;
    public final Object selectedAddress;
    public final Object listData;
    public final Object schedule;
    /**
     * Always the first argument of the target, and a String in all three kinds.
     */
    public final String errorMessage;
    /**
     * Set only by the constructors, to 0, 1 or 2, so the default branch in invoke is reached by
     * kind 2 alone.
     */
    public final int kind;

    /**
     * Kind 0. The trailing flags parameter is not stored, and invoke passes the constant 115043329
     * instead.
     */
    public ListContent(String invoiceTitle, Modifier googleSignInLoading, OrderDetailViewModel invoiceNumber, Function0 invoiceDate,
                       Function1 invoiceDueDate, Function1 deliveryAddress, Function1 pickupAddress, Function2 forgottenPassword, Function1 schedule, int flags) {
        kind = 0;
        this.errorMessage = invoiceTitle;
        this.boolArg = googleSignInLoading;
        this.onStandardPickup = invoiceNumber;
        this.onReservePickup = invoiceDate;
        this.onScheduledPickup = invoiceDueDate;
        this.onAppointmentPickup = deliveryAddress;
        this.selectedAddress = pickupAddress;
        this.listData = forgottenPassword;
        this.schedule = schedule;
    }

    /**
     * Kind 1. Six strings fill errorMessage through selectedAddress, followed by the pickup
     * address, the schedule and the Modifier. flags is not stored, and invoke uses 3073.
     */
    public ListContent(String googleSignInLoading, String invoiceNumber, String invoiceDate, String invoiceDueDate, String deliveryAddress, String invoiceTitle, PickupAddress pickupAddress, PickupSchedule forgottenPassword, Modifier modifier, int flags) {
        kind = 1;
        this.errorMessage = googleSignInLoading;
        this.onStandardPickup = invoiceNumber;
        this.onReservePickup = invoiceDate;
        this.onScheduledPickup = invoiceDueDate;
        this.onAppointmentPickup = deliveryAddress;
        this.selectedAddress = invoiceTitle;
        this.schedule = pickupAddress;
        this.listData = forgottenPassword;
        this.boolArg = modifier;
    }

    /**
     * Kind 2. The dropdown items and lists sit in onStandardPickup, onReservePickup, schedule and
     * listData, and invoke uses the constant 1 instead of flags.
     */
    public ListContent(String title, Function1 invoiceTitle, String invoiceNumber, DropdownItem invoiceDate, List invoiceDueDate, Function1 deliveryAddress, DropdownItem pickupAddress, List forgottenPassword, Function1 onSelect, int flags) {
        kind = 2;
        this.errorMessage = title;
        this.onScheduledPickup = invoiceTitle;
        this.boolArg = invoiceNumber;
        this.onStandardPickup = invoiceDate;
        this.onReservePickup = invoiceDueDate;
        this.onAppointmentPickup = deliveryAddress;
        this.schedule = pickupAddress;
        this.listData = forgottenPassword;
        this.selectedAddress = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(115043329);
                OutletSetupScreensKt.showCartTotals(this.errorMessage, (Modifier) this.boolArg, (OrderDetailViewModel) this.onStandardPickup, (Function0) this.onReservePickup, (Function1) this.onScheduledPickup, (Function1) this.onAppointmentPickup, (Function1) this.selectedAddress, (Function2) this.listData, (Function1) this.schedule, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(3073);
                OutletSetupScreensKt.LocationListSidePanel(this.errorMessage, (String) this.onStandardPickup, (String) this.onReservePickup, (String) this.onScheduledPickup, (String) this.onAppointmentPickup, (String) this.selectedAddress, (PickupAddress) this.schedule, (PickupSchedule) this.listData, (Modifier) this.boolArg, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                LocationComponentsKt.BasicInfoSection(this.errorMessage, (Function1) this.onScheduledPickup, (String) this.boolArg, (DropdownItem) this.onStandardPickup, (List) this.onReservePickup, (Function1) this.onAppointmentPickup, (DropdownItem) this.schedule, (List) this.listData, (Function1) this.selectedAddress, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}

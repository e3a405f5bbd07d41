/*
 * A Function2 that holds a full set of arguments for DashboardUi.OrderSubmitScreen and renders
 * that screen with them each time it is invoked with a Composer. The captured values are final, so
 * repeated invocations draw from the same inputs and only the composer differs between calls.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.notifications.DashboardUi;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActionBinding implements Function2 {
    public final long config;
    public final int height;
    public final boolean model;
    public final List layout;
    public final String title;
    public final String subtitle;
    public final PickupAddress style;
    public final PickupSchedule options;
    public final Function2 onConfirm;
    public final Function0 onDismiss;
    public final Modifier state;
    public final CreateOrderCustomer value;
    public final int width;

    // Each argument lands in the field used at its position in the call below, whatever the field
    // is named: style holds the PickupAddress, options the PickupSchedule, state the Modifier and
    // value the CreateOrderCustomer. The trailing int is not kept.
    public ActionBinding(List list, CreateOrderCustomer createOrderCustomer, int i, int i2, long j, boolean z, String str, String str2, PickupAddress pickupAddress, PickupSchedule pickupSchedule, Function2 function2, Function0 function0, Modifier modifier, int i3) {
        this.layout = list;
        this.value = createOrderCustomer;
        this.width = i;
        this.height = i2;
        this.config = j;
        this.model = z;
        this.title = str;
        this.subtitle = str2;
        this.style = pickupAddress;
        this.options = pickupSchedule;
        this.onConfirm = function2;
        this.onDismiss = function0;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The screen composes into this composer. The second argument is unboxed and its value is
        // not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        List list = this.layout;
        CreateOrderCustomer createOrderCustomer = this.value;
        int i = this.width;
        int i2 = this.height;
        long j = this.config;
        boolean z = this.model;
        String str = this.title;
        String str2 = this.subtitle;
        PickupAddress pickupAddress = this.style;
        PickupSchedule pickupSchedule = this.options;
        Function2 function2 = this.onConfirm;
        Function0 function0 = this.onDismiss;
        Modifier modifier = this.state;
        // Flags come from Updater.O(1) on every call and never from the second argument.
        int flags = Updater.O(1);
        DashboardUi.OrderSubmitScreen(list, createOrderCustomer, i, i2, j, z, str, str2, pickupAddress, pickupSchedule, function2, function0, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback bound to one NotificationPreferencesViewModel that, depending on action,
 * calls one of three CheckoutScreenKt functions with that view model and the composer, then
 * returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.checkout.ui.CheckoutScreenKt;
import app.notification.settings.NotificationPreferencesViewModel;

public final class OutletActionLambda implements Function2 {
    public final int action;
    public final NotificationPreferencesViewModel outlet;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // action 0 calls quietHoursScreen, 1 calls NotificationSettings, and every other value
        // falls to FrequencySettings; each branch casts the first argument to u0.n_2 and passes
        // u0.d_2.O(1).
        switch (this.action) {
            case 0:
                u0.n_2 composer = (u0.n_2) obj;
                CheckoutScreenKt.quietHoursScreen(this.outlet, composer, u0.d_2.O(1));
                return Unit.INSTANCE;
            case 1:
                u0.n_2 composer2 = (u0.n_2) obj;
                CheckoutScreenKt.NotificationSettings(this.outlet, composer2, u0.d_2.O(1));
                return Unit.INSTANCE;
            default:
                u0.n_2 composer3 = (u0.n_2) obj;
                CheckoutScreenKt.FrequencySettings(this.outlet, composer3, u0.d_2.O(1));
                return Unit.INSTANCE;
        }
    }

    public OutletActionLambda(NotificationPreferencesViewModel outlet, int i, int action) {
        this.action = action;
        this.outlet = outlet;
    }
}

/*
 * Feeds a pair of callbacks to one of several composables through a Function2 that is invoked with
 * a composer and an Integer. The constructor stores both callbacks and a kind. On each invoke the
 * chosen composable receives primary then secondary, the composer and flags derived from 1, and
 * the call returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.address.CategoryComponents;
import app.ui.AppComponents;
import app.notifications.DashboardUi;
import app.ui.screens2.DashboardComposablesKt;

public final class SearchQueryIntent implements Function2 {
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;

    /**
     * The third argument is not stored. Only the fourth one sets the kind.
     */
    public SearchQueryIntent(Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.primary = function0;
        this.secondary = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable receives the two callbacks
        switch (this.kind) {
            case 0:
                // A non-Integer second argument throws ClassCastException at the cast, and a null
                // one throws NullPointerException at getClass, before any composable is called.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardUi.PhotoPicker(this.primary, this.secondary, composer, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 and 2 both call into OrderScreenComponents but reach different
                // composables with the same argument order.
                OrderScreenComponents.receiptActions(this.primary, this.secondary, composer2, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                OrderScreenComponents.photoSourcePicker(this.primary, this.secondary, composer3, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppComponents.NotificationsSection(this.primary, this.secondary, composer4, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryComponents.ProductSection(this.primary, this.secondary, composer5, Updater.changedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, including negatives, renders bottomBarTabs.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardComposablesKt.bottomBarTabs(this.primary, this.secondary, composer6, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

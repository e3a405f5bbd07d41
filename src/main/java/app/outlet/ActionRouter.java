/*
 * Adapts one no-argument callback into a two-argument function that takes a Composer and a number,
 * and renders one of several UI functions chosen by variant. Every branch forwards the stored
 * callback, the Composer and a flags value from Updater.updateChangedFlags, then returns
 * Unit.INSTANCE. Because variant is fixed when the object is built, a single class can serve many
 * call sites. Cases 0 to 6 build their flags from 1, while case 7 builds its flags from 7.
 */
package app.outlet;

import app.address.CategoryComponents;
import app.executor2.OrderComponents;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppScreens2;
import app.ui.screens2.DashboardComposablesKt;
import app.ui3.ComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ActionRouter implements Function2 {
    public final int variant;
    public final Function0 $callback;

    public ActionRouter(Function0 function0, int i, int i2) {
        // variant comes from the last argument, i2, and $callback is the value that every branch
        // forwards.
        this.variant = i2;
        this.$callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iOrdinal = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any variant outside 0 to 7, including a negative one, reaches the default branch, which
        // renders the same ProfileHeader call as case 7.
        switch (iOrdinal) {
            case 0:
                OutletScreens.addOutletBanner(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposeScreens.currentTaskSection(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                CategoryComponents.CategoryPicker(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                OrderComponents.BackButton(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                AppScreens2.IconActionButton(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AppScreens2.BackButton(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                AppIcons.ActionIcon(this.$callback, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // This is the only named case whose flags constant is 7 rather than 1.
                DashboardComposablesKt.ProfileHeader(this.$callback, composer, Updater.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                DashboardComposablesKt.ProfileHeader(this.$callback, composer, Updater.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}

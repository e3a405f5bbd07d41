/*
 * Wraps one of several small composables as a Function2 that is invoked with a composer and an
 * Integer. The constructor stores a label, an enabled flag and a callback, and kind picks which
 * composable receives them on each call. Every branch passes those three values plus the composer
 * and returns Unit. The first constructor argument is not stored, so only the second one decides
 * the branch.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.address.CategoryComponents;
import app.catalog.ServiceTypeScreensKt;
import app.ui.screens2.AppComposables;
import app.ui.screens2.ComposeScreensKt;
import app.ui.screens2.ComposeScreensKt2;
import app.ui.screens2.DashboardComposablesKt;
import app.ui.components.UiComponentsKt;
import app.form3.FormScreens;

public final class ApiResponseWrapper implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 callback;

    /**
     * Argument order differs from field order: the second int becomes kind, the String is the
     * label, the Function0 is the callback and the trailing boolean is the enabled flag.
     */
    public ApiResponseWrapper(int i, int i2, String str, Function0 function0, boolean z) {
        // Any value outside 0 to 10, such as 11 or -1, reaches the default branch and renders the
        // same composable as kind 10.
        this.kind = i2;
        this.label = str;
        this.enabled = z;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument must be an Integer. The cast throws ClassCastException
                // otherwise, and getClass on a null value throws NullPointerException, both before
                // anything is drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 render ErrorMessage with identical arguments, so either value
                // gives the same output.
                CategoryComponents.ErrorMessage(this.label, this.enabled, this.callback, composer, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryComponents.ErrorMessage(this.label, this.enabled, this.callback, composer2, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // FilterChip is resolved from this package, unlike the lower-case filterChip used
                // by kind 7, so the two chip kinds call different composables.
                OrderScreensKt.FilterChip(this.label, this.enabled, this.callback, composer3, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CategoryComponents.LabelWithBadge(this.label, this.enabled, this.callback, composer4, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ServiceTypeScreensKt.showSelectableRow(this.label, this.enabled, this.callback, composer5, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardComposablesKt.toggleChip(this.label, this.enabled, this.callback, composer6, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.SelectableItem(this.label, this.enabled, this.callback, composer7, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt2.filterChip(this.label, this.enabled, this.callback, composer8, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch alone derives its flags from 385 instead of 1, so keep that value
                // when moving or merging this case.
                AppComposables.SelectableChip(this.label, this.enabled, this.callback, composer9, Updater.changedFlags(385));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponentsKt.SelectableOption(this.label, this.enabled, this.callback, composer10, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                FormScreens.ErrorWithRetry(this.label, this.enabled, this.callback, composer11, Updater.changedFlags(1));
                return Unit.INSTANCE;
            // Reached by kind 10's twin path: the default also calls ErrorWithRetry with the same
            // arguments.
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                FormScreens.ErrorWithRetry(this.label, this.enabled, this.callback, composer12, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

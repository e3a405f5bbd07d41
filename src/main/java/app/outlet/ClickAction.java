/*
 * Renders one of several message-and-callback composables, chosen by an integer variant. An
 * instance is built with a message, a click callback and a variant. When invoke is called with a
 * Composer, it picks the target by variant and returns Unit. The second invoke argument is never
 * read, so each branch takes its flags only from a constant.
 */
package app.outlet;

import app.ui.components.OutletScreensKt;

import app.address.CategoryComponents;

import app.catalog.ServiceTypeScreensKt;

import app.ui3.ComposeScreens;

import app.debug.CrashReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ClickAction implements Function2 {
    public final int variant;
    public final String message;
    public final Function0 onClick;

    /**
     * Only variant, message and onClick are kept. The changed argument is not stored, and invoke
     * builds its flags from fixed constants instead.
     */
    public ClickAction(String message, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.message = message;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Variants 0 through 5 each name a target. Any other value, including a negative one,
        // falls to the default branch and renders the switch-outlet button.
        switch (variant) {
            case 0:
                {
                    // Cases 0 to 4 pass the constant 1 to updateChangedFlags, while case 5 and the
                    // default pass 49. The passed message and callback reach the target unchanged.
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.ErrorMessage(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = Updater.updateChangedFlags(1);
                    LocationComponentsKt.ErrorMessage(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = Updater.updateChangedFlags(1);
                    OutletScreensKt.errorState(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = Updater.updateChangedFlags(1);
                    ComposeScreens.RetryError(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = Updater.updateChangedFlags(1);
                    ServiceTypeScreensKt.showErrorState(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = Updater.updateChangedFlags(49);
                    // The same message and onClick go to the crash dialog as to the error views.
                    // Only the target and the flag constant differ here.
                    CrashReporter.showCrashDialog(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Updater.updateChangedFlags(49);
                    CategoryComponents.renderSwitchOutletButton(message, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

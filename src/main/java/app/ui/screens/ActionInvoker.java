/*
 * Turns one fixed Modifier into a call to one of nineteen screen or component functions, chosen by
 * an integer kind set at construction. A caller holds the object as a Function2 and invokes it
 * with a Composer and a boxed Integer. invoke casts the first argument and unboxes the second,
 * which it then ignores. It forwards the stored Modifier, the Composer and a flags value from
 * OutletScreensKt.updateChangedFlags$default to the chosen target. Both fields are final, so one
 * instance always calls the same target with the same Modifier.
 */
package app.ui.screens;

import app.address.CategoryComponents;
import checkout.OrderComponentsKt;
import app.ui3.ComposeScreens;
import app.form3.FormScreens;
import navigation.NavigationScreens;
import app.navigation2.OnboardingScreens;
import navigation.ProfileScreens;
import app.navigation2.ScreenComponents;
import app.navigation2.ScreenComposablesKt;
import app.onboarding2.BusinessHoursScreen;
import review.ReviewScreens;
import runtime.Composer;
import app.ui.components.OutletScreensKt;
import app.navigation2.OutletSetupScreensKt;
import status.StatusIcons;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Adapter for Function2
public final class ActionInvoker implements Function2 {
    /**
     * Passed unchanged as the first argument to every target; one instance reuses the same
     * Modifier on every call.
     */
    public final Modifier scope;
    /**
     * Selects the branch in invoke. Values 0 to 18 each name one target, and every other value,
     * negative ones included, reaches the ProfileDetails default.
     */
    public final int kind;

    /**
     * The first int is not kept; only the second int and the Modifier affect behavior. Example:
     * new ActionInvoker(0, 8, m) later calls BusinessHoursScreen.BusinessHours with m.
     */
    public ActionInvoker(int i, int i2, Modifier obj) {
        this.kind = i2;
        this.scope = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a Composer; anything else throws ClassCastException here,
        // before any target runs.
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                StatusIcons.StatusIcon(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OutletSetupScreensKt.ReviewContent(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 2:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OutletSetupScreensKt.OutletReadyContent(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 3:
                // Unlike most branches, this one passes 385 to updateChangedFlags$default instead
                // of 1.
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(385);
                CategoryComponents.MapPreviewSection(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 4:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ComposeScreens.SuccessIcon(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 5:
                // Case 5 and the default pass 7 where most branches pass 1, so keep each constant
                // with its target if branches are moved.
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(7);
                OrderComponentsKt.VerifiedBadge(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 6:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ReviewScreens.loadingIndicatorBox(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 7:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ReviewScreens.reviewDetails(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 8:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                BusinessHoursScreen.BusinessHours(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 9:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                FormScreens.OutletForm(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 10:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                NavigationScreens.RouteContent(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 11:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OnboardingScreens.showOnboardingButton(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 12:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OnboardingScreens.showOnboardingScreen(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 13:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ScreenComposablesKt.ServiceListScreen(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 14:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ScreenComponents.BlankDrawArea(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 15:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ScreenComponents.thankYouFooter(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 16:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ScreenComponents.BackgroundBox(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 17:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ScreenComponents.renderEmptyOutlets(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            case 18:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                ProfileScreens.ThinDivider(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                // Reached for 19 and for any other value outside 0 to 18, so an unlisted kind
                // shows ProfileDetails rather than throwing.
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(7);
                ProfileScreens.ProfileDetails(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}

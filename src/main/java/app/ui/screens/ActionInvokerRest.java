package app.ui.screens;

import app.navigation2.OnboardingScreens;
import app.ui.components.OutletScreensKt;
import navigation.NavigationScreens;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 10 and 11 of ActionInvoker, which nothing in the tree constructs, moved here unchanged: they
 * draw NavigationScreens.RouteContent and OnboardingScreens.showOnboardingButton, which stand nowhere
 * (see README, "Files left out").
 */
public final class ActionInvokerRest implements Function2 {
    public final Modifier scope;
    public final int kind;

    public ActionInvokerRest(int i, int i2, Modifier obj) {
        this.kind = i2;
        this.scope = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (this.kind) {
            case 10:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                NavigationScreens.RouteContent(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OnboardingScreens.showOnboardingButton(this.scope, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles a string and two callbacks and, when invoked with a Composer, passes them to one of four
 * header or error composables picked by kind. Every target takes the flags value first, then the
 * string, the first callback, the second callback and the Composer.
 */
package app.ui.screens;

import app.catalog.SetupProgressKt;
import app.onboarding2.OnboardingSteps;
import app.outlet.LocationComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2
public final class ShortcutAction implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final String text;

    /**
     * The caller supplies the kind. Values 0 to 2 select fixed targets, and any other value,
     * negative ones included, reaches showErrorPane. The flags parameter is not stored.
     */
    public ShortcutAction(String name, Function0 menuItem, Function0 onMenuSelected, int flags, int kind) {
        this.kind = kind;
        this.onFirst = menuItem;
        this.onSecond = onMenuSelected;
        this.text = name;
    }

    /**
     * Shorthand for kind 0, OrderTopBar; flags is not stored here either.
     */
    public ShortcutAction(Function0 menuItem, Function0 onMenuSelected, String name, int flags) {
        this.kind = 0;
        this.onFirst = menuItem;
        this.onSecond = onMenuSelected;
        this.text = name;
    }

    /**
     * Declared after the constructors, which Java allows; each constructor assigns it exactly
     * once, as a final field requires.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                // Each branch passes its own constant (49, 433 or 1); none of them comes from a
                // field.
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(49);
                OrderScreens.OrderTopBar(updateChangedFlags$default, this.text, this.onFirst, this.onSecond, c);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(433);
                LocationComponentsKt.MonthNavigationHeader(updateChangedFlags$default, this.text, this.onFirst, this.onSecond, c);
                return Unit.INSTANCE;
            case 2:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                SetupProgressKt.ErrorPanel(updateChangedFlags$default, text, onFirst, onSecond, c);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OnboardingSteps.showErrorPane(updateChangedFlags$default, text, onFirst, onSecond, c);
                return Unit.INSTANCE;
        }
    }
}

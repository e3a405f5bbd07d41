/*
 * Two-argument callback that calls one of three three-handler sections selected by kind, passing
 * onFirst, onSecond and onThird in that order plus u0.d_2.O(1), then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.address.CategoryComponents;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;

public final class ActionRowLambda implements Function2 {
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a u0.n_2 or this cast throws ClassCastException; the second
        // argument is never read.
        u0.n_2 composer = (u0.n_2) obj;
        // kind 0 calls AppComponents.AppSettingsSection, kind 1 calls
        // CategoryComponents.PromoLoyaltySection, and any other value, such as 2 or -1, falls to
        // AppComposables.BottomActionBar.
        switch (this.kind) {
            case 0:
                int actionRow = u0.d_2.O(1);
                AppComponents.AppSettingsSection(this.onFirst, this.onSecond, this.onThird, composer, actionRow);
                break;
            case 1:
                int actionRow2 = u0.d_2.O(1);
                CategoryComponents.PromoLoyaltySection(this.onFirst, this.onSecond, this.onThird, composer, actionRow2);
                break;
            default:
                int actionRow3 = u0.d_2.O(1);
                AppComposables.BottomActionBar(this.onFirst, this.onSecond, this.onThird, composer, actionRow3);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionRowLambda(Function0 onFirst, Function0 onSecond, Function0 onThird, int i, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }
}

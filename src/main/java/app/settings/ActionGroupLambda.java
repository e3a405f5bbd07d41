/*
 * Two-argument callback that calls one of two five-handler sections, chosen by the kind fixed at
 * construction, passing the same five Function0 handlers on every invoke and returning Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.address.CategoryComponents;
import app.ui.AppComponents;

public final class ActionGroupLambda implements Function2 {
    public final int kind;
    public final Function0 onFifth;
    public final Function0 onFirst;
    public final Function0 onFourth;
    public final Function0 onSecond;
    public final Function0 onThird;

    @Override
    public Object invoke(Object obj, Object obj2) {
        u0.n_2 composer = (u0.n_2) obj;
        // kind 0 calls AppComponents.ServicesMenuScreen; any other value, negative included, calls
        // CategoryComponents.WarehouseSection, both with the handlers in the same order, onFirst
        // through onFifth.
        switch (this.kind) {
            case 0:
                // Both branches pass u0.d_2.O(1) as the last argument, and neither reads the
                // second invoke argument.
                int issueGroup = u0.d_2.O(1);
                AppComponents.ServicesMenuScreen(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, composer, issueGroup);
                break;
            default:
                int issueGroup2 = u0.d_2.O(1);
                CategoryComponents.WarehouseSection(this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, composer, issueGroup2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionGroupLambda(Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, int i, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
    }
}

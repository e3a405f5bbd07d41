/*
 * Turns a selection callback and an outlet into a no-argument action that passes the outlet's id
 * to the callback.
 */
package app.outlet;

import app.model.ProviderOutlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NameDisplayAction implements Function0 {
    public final int variant;

    public final Function1 onSelect;

    public final ProviderOutlet outlet;

    public NameDisplayAction(Function1 function1, ProviderOutlet providerOutlet, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.outlet = providerOutlet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 function1 = this.onSelect;
        ProviderOutlet providerOutlet = this.outlet;
        // Both branches do the same thing, so the result does not depend on variant. The id is
        // read each time invoke runs rather than at construction, so it reflects the outlet's
        // current id.
        switch (i) {
            case 0:
                String str = providerOutlet.getId();
                function1.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = providerOutlet.getId();
                function1.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}

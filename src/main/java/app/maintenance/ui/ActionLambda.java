/*
 * Function2 that draws one of two dashboard composables for an ApplianceType and its item list,
 * chosen by kind.
 */
package app.maintenance.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.laundry.ApplianceType;
import app.ui.screens2.DashboardComposablesKt;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final ApplianceType model;
    public final List items;

    public ActionLambda(ApplianceType model, List items, int unused, int kind) {
        this.kind = kind;
        this.model = model;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 calls orderProgressHeader and any other value calls capacitySummary. Both receive
        // the first argument cast to u0.n_2 and the result of u0.d_2.O(1); the second argument is
        // ignored.
        switch (this.kind) {
            case 0:
                int changed = u0.d_2.O(1);
                DashboardComposablesKt.orderProgressHeader(this.model, this.items, (u0.n_2) obj, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = u0.d_2.O(1);
                DashboardComposablesKt.capacitySummary(this.model, this.items, (u0.n_2) obj, changed2);
                return Unit.INSTANCE;
        }
    }
}

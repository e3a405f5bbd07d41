/*
 * Turns one Stock into a two-argument callback that draws one of two AppComponents sections.
 * invoke casts its first argument to n_2, passes it with the stored item and u0.d_2.O(1) to the
 * section that kind picks, and returns Unit.INSTANCE.
 */
package app.inventory.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.Stock;

import u0.n_2;

import app.ui.AppComponents;

public final class ActionBarContent implements Function2 {
    public final int kind;
    public final Stock item;

    public ActionBarContent(Stock stock, int flags, int kind) {
        this.kind = kind;
        this.item = stock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 it = (n_2) obj;
        // Only kind 0 gives quantitySection; every other value, 1 or not, gives ValuationSection.
        switch (i) {
            case 0:
                AppComponents.quantitySection(this.item, it, u0.d_2.O(1));
                break;
            default:
                AppComponents.ValuationSection(this.item, it, u0.d_2.O(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Hands a ProviderInventory and a dismiss callback to one of two stock display methods; invoke
 * casts its first argument to the composer, ignores the second and returns Unit.
 */
package app.inventory.screen;

import app.model.ProviderInventory;
import app.ui.screens2.AppScreens;
import app.ui.screens2.AppUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.n_2;

public final class ListActionContent implements Function2 {
    public final int index;
    public final ProviderInventory state;
    public final Function0 onDismiss;

    public ListActionContent(ProviderInventory state, Function0 onDismiss, int i, int i2) {
        this.index = i2;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Index 0 calls AppUi.StockLevelBar; any other value, such as 1, calls
        // AppScreens.progressBarItem with the same arguments.
        switch (this.index) {
            case 0:
                AppUi.StockLevelBar(this.state, this.onDismiss, composer, u0.d_2.O(1));
                break;
            default:
                AppScreens.progressBarItem(this.state, this.onDismiss, composer, u0.d_2.O(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

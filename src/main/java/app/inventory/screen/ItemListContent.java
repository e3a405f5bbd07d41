/*
 * Calls AppIcons.ItemList with the captured list, the ProviderInventory, the composer cast from
 * invoke's first argument and u0.d_2.O(1); the second argument is ignored.
 */
package app.inventory.screen;

import app.model.ProviderInventory;
import app.ui.screens2.AppIcons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.n_2;

public final class ItemListContent implements Function2 {
    public final int index;
    public final List items;
    public final ProviderInventory state;

    public ItemListContent(List list, ProviderInventory providerInventory, int i, int i2) {
        this.index = i2;
        this.items = list;
        this.state = providerInventory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Both branches make the same call, so the index has no effect on the result.
        switch (this.index) {
            case 0:
                AppIcons.ItemList(this.items, this.state, composer, u0.d_2.O(1));
                break;
            default:
                AppIcons.ItemList(this.items, this.state, composer, u0.d_2.O(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls one of four AppIcons action methods for a ProviderInventory, chosen by an index fixed at
 * construction. invoke casts its first argument to the composer, ignores the second, passes state,
 * composer and u0.d_2.O(1), and returns Unit on every path.
 */
package app.inventory.screen;

import app.model.ProviderInventory;
import app.ui.screens2.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.n_2;

public final class ItemActionContent implements Function2 {
    public final int index;
    public final ProviderInventory state;

    public ItemActionContent(ProviderInventory state, int i, int i2) {
        this.index = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Indices 2 and 3 both call TertiaryAction; any index outside 0 to 4, such as 7 or -1,
        // falls back to PrimaryAction.
        switch (this.index) {
            case 0:
                AppIcons.PrimaryAction(this.state, composer, u0.d_2.O(1));
                break;
            case 1:
                AppIcons.SecondaryAction(this.state, composer, u0.d_2.O(1));
                break;
            case 2:
                AppIcons.TertiaryAction(this.state, composer, u0.d_2.O(1));
                break;
            case 3:
                AppIcons.TertiaryAction(this.state, composer, u0.d_2.O(1));
                break;
            case 4:
                AppIcons.QuaternaryAction(this.state, composer, u0.d_2.O(1));
                break;
            default:
                AppIcons.PrimaryAction(this.state, composer, u0.d_2.O(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

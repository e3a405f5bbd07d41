/*
 * Runs a two-step select: each invoke first calls beforeSelect, then gives onSelect the AddEdit
 * constant of one of four screen types chosen by index, and returns Unit. Index 0 picks
 * CartScreen, 1 picks AddressScreen, 2 picks AddressDetailScreen, and any other value, negative
 * ones included, picks OptionScreen.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddEditSelectAction implements Function0 {
    /**
     * Set once at construction and never changed, so one instance always selects the same screen.
     */
    public final int index;
    public final Function0 beforeSelect;
    public final Function1 onSelect;

    public AddEditSelectAction(Function0 beforeSelect, Function1 onSelect, int index) {
        this.index = index;
        this.beforeSelect = beforeSelect;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        // In every branch beforeSelect runs before onSelect, so if beforeSelect throws, onSelect
        // is not reached.
        switch (this.index) {
            case 0:
                this.beforeSelect.invoke();
                CartScreen cartScreen = CartScreen.AddEdit;
                this.onSelect.invoke(cartScreen);
                return Unit.INSTANCE;
            case 1:
                this.beforeSelect.invoke();
                AddressScreen addressScreen = AddressScreen.AddEdit;
                this.onSelect.invoke(addressScreen);
                return Unit.INSTANCE;
            case 2:
                this.beforeSelect.invoke();
                AddressDetailScreen addressDetailScreen = AddressDetailScreen.AddEdit;
                this.onSelect.invoke(addressDetailScreen);
                return Unit.INSTANCE;
            default:
                this.beforeSelect.invoke();
                OptionScreen optionScreen = OptionScreen.AddEdit;
                this.onSelect.invoke(optionScreen);
                return Unit.INSTANCE;
        }
    }
}

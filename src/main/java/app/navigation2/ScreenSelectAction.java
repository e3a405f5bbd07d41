/*
 * Maps an index to one screen constant, passes it to onSelect and returns Unit. Indexes 0 through
 * 12 each select a constant from CustomerScreen, ServiceScreen, CustomerDetailScreen, OptionScreen
 * or OrderDetailScreen. Some constants appear twice, so different indexes can select the same
 * screen.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenSelectAction implements Function0 {
    public final int index;
    public final Function1 onSelect;

    /**
     * The index comes first here, while AddEditSelectAction takes its index last.
     */
    public ScreenSelectAction(int index, Function1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        // Pairs that share a target: 2 and 8 give ServiceScreen.List, 3 and 6 give
        // CustomerDetailScreen.AddEdit, and 10 and 12 give OrderDetailScreen.AddEdit. Changing one
        // of a pair leaves the other as it was.
        switch (this.index) {
            case 0:
                this.onSelect.invoke(CustomerScreen.List);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(CustomerScreen.AddEdit);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(ServiceScreen.List);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(CustomerDetailScreen.AddEdit);
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke(CustomerDetailScreen.List);
                return Unit.INSTANCE;
            case 5:
                this.onSelect.invoke(OptionScreen.List);
                return Unit.INSTANCE;
            case 6:
                this.onSelect.invoke(CustomerDetailScreen.AddEdit);
                return Unit.INSTANCE;
            case 7:
                this.onSelect.invoke(OptionScreen.AddEdit);
                return Unit.INSTANCE;
            case 8:
                this.onSelect.invoke(ServiceScreen.List);
                return Unit.INSTANCE;
            case 9:
                this.onSelect.invoke(ServiceScreen.Alerts);
                return Unit.INSTANCE;
            case 10:
                this.onSelect.invoke(OrderDetailScreen.AddEdit);
                return Unit.INSTANCE;
            case 11:
                this.onSelect.invoke(OrderDetailScreen.List);
                return Unit.INSTANCE;
            case 12:
                this.onSelect.invoke(OrderDetailScreen.AddEdit);
                return Unit.INSTANCE;
            // The default branch called Ktor's ParserDslKt under an R8 member name; nothing in the tree
            // constructs it, so it is dropped (README, "Files left out of the build").
            default:
                // Any index above 12 or below 0 returns without calling onSelect, so nothing is
                // selected.
                return Unit.INSTANCE;
        }
    }
}

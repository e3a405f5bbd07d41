/*
 * No-argument callback that hands its stored NavItem to the stored onItemClick function and
 * returns Unit.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onItemClick;
    public final NavItem currentItem;

    @Override
    public Object invoke() {
        // Both branches make the same call with currentItem, so the value of kind, including any
        // unlisted value that reaches default, gives the same result.
        switch (this.kind) {
            case 0:
                this.onItemClick.invoke(this.currentItem);
                return Unit.INSTANCE;
            default:
                this.onItemClick.invoke(this.currentItem);
                return Unit.INSTANCE;
        }
    }

    public ItemClickAction(Function1 onItemClick, NavItem currentItem, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.currentItem = currentItem;
    }
}

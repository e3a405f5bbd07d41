/*
 * Wraps a string, an ImageVector and a callback so that invoking it with a Composer calls either
 * ContentCard (kind 0) or MenuItem (kind 1). The two constructors have the same parameter types
 * and are told apart only by whether the String or the ImageVector comes first, which fixes the
 * kind.
 */
package app.ui.screens;

import app.address.CategoryComponents;
import app.ui3.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Adapter for Function2
public final class ContentAction implements Function2 {
    public final ImageVector arg4;
    public final String arg1;
    public final Function0 onAction;
    /**
     * Holds the constructor's last int, which both branches OR with 1 before
     * updateChangedFlags$default, e.g. 4 | 1 = 5.
     */
    public final int namePadding;
    public final int kind;

    public ContentAction(ImageVector dropdownItem, String str, Function0 function02, int i) {
        this.kind = 1;
        this.arg1 = str;
        this.arg4 = dropdownItem;
        this.onAction = function02;
        this.namePadding = i;
    }

    public ContentAction(String productSelectorPadding, ImageVector productSelectorVerticalPadding, Function0 function0, int i) {
        this.kind = 0;
        this.arg1 = productSelectorPadding;
        this.arg4 = productSelectorVerticalPadding;
        this.onAction = function0;
        this.namePadding = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(this.namePadding | 1);
                // Both targets take the flags first, then the string, the callback, the vector and
                // the Composer, an order unlike either constructor's.
                ComposeScreens.ContentCard(updateChangedFlags$default, this.arg1, this.onAction, this.arg4, c);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(this.namePadding | 1);
                CategoryComponents.MenuItem(updateChangedFlags$default, this.arg1, this.onAction, this.arg4, c);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Holds four product strings and, when invoked with a Composer, calls ProductDetailImage for kind
 * 0 and ProductDetailContent for any other kind. Both calls receive the strings in constructor
 * order.
 */
package app.ui.screens;

import checkout.OrderComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import app.ui.components.OutletScreensKt;

// Adapter for Function2
public final class TextActionRunner implements Function2 {
    public final int kind;
    public final String arg2;
    public final String arg3;
    /**
     * Holds the constructor's third string, productPrice; phone holds the fourth, productImageUrl.
     */
    public final String name;
    public final String phone;

    /**
     * The leading flags is not stored, and both branches use the constant 1, so only i and the
     * four strings affect the call.
     */
    public TextActionRunner(int flags, int i, String productDisplayName, String productDescription, String productPrice, String productImageUrl) {
        this.kind = i;
        this.arg2 = productDisplayName;
        this.arg3 = productDescription;
        this.name = productPrice;
        this.phone = productImageUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer c = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags$default;
        switch (i) {
            case 0:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OrderComponentsKt.ProductDetailImage(this.arg2, this.arg3, this.name, this.phone, c, updateChangedFlags$default);
                return Unit.INSTANCE;
            default:
                updateChangedFlags$default = OutletScreensKt.updateChangedFlags$default(1);
                OrderComponentsKt.ProductDetailContent(this.arg2, this.arg3, this.name, this.phone, c, updateChangedFlags$default);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns a constant into a no-argument action by passing the value its variant selects to a
 * one-argument callback. Each instance keeps only the variant and the callback, and the values
 * range over null, digit strings, other strings, Booleans, and login-mode and screen constants, so
 * the callback must accept the type its variant sends. Variant 13 sends nothing at all.
 */
package app.ui.screens;

import app.staff2.LoginMode;
import app.customer.SubmitAddress;
import app.navigation2.CartScreen;
import app.navigation2.ItemScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueEmitAction implements Function0 {

    public final int variant;
    /**
     * The callback is a raw Function1, so nothing at construction checks that it accepts what its
     * variant sends.
     */
    public final Function1 callback;

    public ValueEmitAction(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Variants 2 to 12 send digit strings out of numeric order: 5 sends "1", 6 sends "0", 2
        // sends "8" and 4 sends "00".
        switch (this.variant) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 22 send the same string.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("8");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("9");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("00");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("1");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke("0");
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke("2");
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("3");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke("4");
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke("5");
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke("6");
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke("7");
                return Unit.INSTANCE;
            case 13:
                // Variant 13 returns without calling the callback; it is the variant the
                // two-string constructor builds.
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke("unmatched");
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke("matched");
                return Unit.INSTANCE;
            case 18:
                // Sends TRUE, the same value as variant 14.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(LoginMode.OWNER);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(LoginMode.STAFF);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(SubmitAddress.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 23:
                // Variants 23 and 25 both send CartScreen.List.
                this.callback.invoke(CartScreen.List);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(CartScreen.AddEdit);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(CartScreen.List);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(ItemScreen.Alerts);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(ItemScreen.List);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(ItemScreen.AddEdit);
                return Unit.INSTANCE;
            default:
                // Variant 29 and any higher value send ItemScreen.List, as variant 27 does.
                this.callback.invoke(ItemScreen.List);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 13, whose invoke never calls the callback; neither string is kept.
     */
    public ValueEmitAction(String str, String str2, Function1 function1) {
        this.variant = 13;
        this.callback = function1;
    }
}

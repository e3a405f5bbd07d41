/*
 * Draws one of two checkout cards from a shared set of fields, chosen by the constructor used. The
 * String-content constructor selects CheckoutScreenKt.InfoCard and the ArrayList-content
 * constructor selects CheckoutScreenKt.RevenueTrendCard. Neither constructor stores its trailing
 * int.
 */
package app.ui.dialogs;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import app.checkout.ui.CheckoutScreenKt;

public final class TitleLambda implements Function2 {
    public final int variant;
    public final String title;
    /**
     * Typed Serializable so it can hold either a String or an ArrayList. invoke casts it back
     * according to the variant.
     */
    public final Serializable content;
    public final long color;
    public final Modifier modifier;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Variant 0 passes content to RevenueTrendCard as an ArrayList, with the modifier before
        // the color. Any other variant passes it to InfoCard as a String, with the color before
        // the modifier.
        switch (this.variant) {
            default: {
                // 0x1 | 0x1B0 gives 0x1B1.
                final int n = Updater.updateChangedFlags(0x1 | 0x1B0);
                CheckoutScreenKt.InfoCard(this.title, (String)this.content, this.color, modifier, (Composer)obj, n);
                break;
            }
            case 0: {
                final int n2 = Updater.updateChangedFlags(7);
                CheckoutScreenKt.RevenueTrendCard(this.title, (ArrayList)this.content, modifier, this.color, (Composer)obj, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public TitleLambda(final String title, final String s, final long l, final Modifier modifier, final int n) {
        this.variant = 1;
        this.title = title;
        this.content = s;
        this.color = l;
        this.modifier = modifier;
    }

    public TitleLambda(final String title, final ArrayList list, final Modifier modifier, final long l, final int n) {
        this.variant = 0;
        this.title = title;
        this.content = list;
        this.modifier = modifier;
        this.color = l;
    }
}

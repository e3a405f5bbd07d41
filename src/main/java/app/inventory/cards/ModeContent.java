/*
 * Packs the arguments for one of three text components and draws them when called as a
 * two-argument callback, with the first argument cast to n_2. The constructor used decides mode,
 * and mode decides which component receives text, value and amount.
 */
package app.inventory.cards;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.receipt.AppComponentsKt;

import u0.n_2;

import app.ui.AppComponents;

/**
 * Each constructor fixes mode to match the type stored in value, so the casts in invoke hold: a
 * String for modes 0 and 1, a androidx.compose.ui.Modifier for mode 2.
 */
public final class ModeContent implements Function2 {
    public final int mode;
    public final String text;
    public final Object value;
    public final long amount;
    public final int flags;

    public ModeContent(String text, String value, long amount, int changed, int flags) {
        this.mode = 0;
        this.text = text;
        this.value = value;
        this.amount = amount;
        this.flags = flags;
    }

    public ModeContent(int flags, long amount, String text, String value) {
        this.mode = 1;
        this.text = text;
        this.value = value;
        this.amount = amount;
        this.flags = flags;
    }

    public ModeContent(String text, long amount, Modifier value, int flags) {
        this.mode = 2;
        this.text = text;
        this.amount = amount;
        this.value = value;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 alone passes u0.d_2.O(7) and hands flags on unchanged as its last
                // argument; modes 1 and 2 fold flags into u0.d_2.O(flags | 1).
                AppComponents.StyledLabel(this.text, (String) this.value, this.amount, (n_2) obj, u0.d_2.O(7), this.flags);
                return Unit.INSTANCE;
            case 1:
                // TwoTextRow takes the O value first and the composer last, an argument order
                // unlike the other two calls.
                AppComponentsKt.TwoTextRow(u0.d_2.O(this.flags | 1), this.amount, this.text, (String) this.value, (n_2) obj);
                return Unit.INSTANCE;
            default:
                AppComponentsKt.StyledText(this.text, this.amount, (Modifier) this.value, (n_2) obj, u0.d_2.O(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

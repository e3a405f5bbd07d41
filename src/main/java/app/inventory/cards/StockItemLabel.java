/*
 * Draws one selectable label whose look follows a shared selection state. invoke compares the
 * state's Number value with index. On a match the text uses s2.k_2.k and the color from
 * l(r1_2.a).q; otherwise it uses s2.k_2.h and AccentPalette.color13. StockItemList builds one
 * label per row with that row's position, so only the row whose index the state holds stands out.
 */
package app.inventory.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import q0.fb_2;
import q0.jc_2;
import q0.kc_2;
import q0.p1_2;
import q0.r1_2;

import app.compose.theme.AccentPalette;

import u0.b1_2;
import u0.n_2;
import u0.q_2;

public final class StockItemLabel implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Its value must be a Number, or the casts in invoke throw; it is read twice per draw, once
     * for the weight and once for the color.
     */
    public final b1_2 selectedState;

    public StockItemLabel(int index, int kind, String label, b1_2 selectedState) {
        this.kind = kind;
        this.index = index;
        this.label = label;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both kinds run the same steps and differ only in the int given to Z, 313652410 or
        // 483123083.
        switch (this.kind) {
            case 0:
                {
                    n_2 composer2 = (n_2) composer;
                    if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer2).E()) {
                        // Example: with the state at 2, the label built with index 2 gets s2.k_2.k
                        // and the r1_2 color, while the label with index 3 gets s2.k_2.h and
                        // color13.
                        int selectedIndex = ((Number) this.selectedState.getValue()).intValue();
                        androidx.compose.ui.text.font.FontWeight fontWeight = selectedIndex == this.index ? s2.k_2.k : s2.k_2.h;
                        q_2 composerImpl = (q_2) composer2;
                        // The color read sits between Z and r(false), so the two calls must stay
                        // paired around it.
                        composerImpl.Z(313652410);
                        long label_color = ((Number) this.selectedState.getValue()).intValue() == this.index ? ((p1_2) composerImpl.l(r1_2.a)).q : AccentPalette.color13;
                        composerImpl.r(false);
                        TextStyle textStyle = ((jc_2) composerImpl.l(kc_2.a)).j;
                        fb_2.b(this.label, null, label_color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 65498);
                    } else {
                        ((q_2) composer2).T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    n_2 composer3 = (n_2) composer;
                    if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer3).E()) {
                        int selectedIndex2 = ((Number) this.selectedState.getValue()).intValue();
                        androidx.compose.ui.text.font.FontWeight fontWeight2 = selectedIndex2 == this.index ? s2.k_2.k : s2.k_2.h;
                        q_2 composerImpl2 = (q_2) composer3;
                        composerImpl2.Z(483123083);
                        long label_color2 = ((Number) this.selectedState.getValue()).intValue() == this.index ? ((p1_2) composerImpl2.l(r1_2.a)).q : AccentPalette.color13;
                        composerImpl2.r(false);
                        TextStyle textStyle2 = ((jc_2) composerImpl2.l(kc_2.a)).j;
                        fb_2.b(this.label, null, label_color2, 0L, fontWeight2, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl2, 0, 0, 65498);
                    } else {
                        ((q_2) composer3).T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Row position compared with the state's value; set by the constructor, though declared after
     * the methods.
     */
    public final int index;
}

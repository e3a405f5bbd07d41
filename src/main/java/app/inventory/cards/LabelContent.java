/*
 * Binds a label and a c1.q_2 content block to one of four screen helpers, chosen by kind, and runs
 * that helper when called as a two-argument callback. invoke casts its first argument to n_2 and
 * passes it on with the label, the content and a value built from flags.
 */
package app.inventory.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.AppScreens;
import app.ui.screens2.ComposeScreensKt2;

import u0.n_2;

import app.ui.AppComponents;

public final class LabelContent implements Function2 {
    public final int kind;
    public final String label;
    public final c1.q_2 content;
    public final int flags;

    public LabelContent(String label, c1.q_2 content, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 it = (n_2) obj;
        switch (i) {
            case 0:
                // Every branch ORs 1 into flags before calling u0.d_2.O, so flags 4 becomes 5 and
                // flags 1 stays 1.
                AppComponents.LabelSection(this.label, this.content, it, u0.d_2.O(this.flags | 1));
                break;
            case 1:
                AppScreens.itemCard(this.label, this.content, it, u0.d_2.O(this.flags | 1));
                break;
            case 2:
                ComposeScreensKt2.sectionCard(this.label, this.content, it, u0.d_2.O(this.flags | 1));
                break;
            default:
                AppScreens.statusCard(this.label, this.content, it, u0.d_2.O(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

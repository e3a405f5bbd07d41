package app.inventory.cards;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u0.b1_2;

/**
 * Kinds 0 and 1 store index into a b1_2 holder. Any other kind treats holder as a List.
 */
public final class ResetSelectionAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object holder;

    public ResetSelectionAction(int index, Object holder, int kind) {
        this.kind = kind;
        this.index = index;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((b1_2) this.holder).setValue(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                ((b1_2) this.holder).setValue(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                int i = this.index;
                // An index of 0 or below does nothing. Otherwise the focus requester just before
                // index takes the focus; for example, index 3 calls element 2. An index greater than the
                // list size throws.
                if (i > 0) {
                    ((androidx.compose.ui.focus.FocusRequester) ((List) this.holder).get(i - 1)).requestFocus();
                }
                return Unit.INSTANCE;
        }
    }
}

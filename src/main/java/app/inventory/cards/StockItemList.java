/*
 * Draws one selectable row per label and ties each row's click to a shared selection state. For
 * each entry, invoke checks whether the state's value equals the row's position. It then fetches
 * or builds a ResetSelectionAction that writes that position back into the state, and passes both,
 * with a StockItemLabel body, to ka_2.b. A click thus moves the selection, and the labels read the
 * same state to mark the chosen row.
 */
package app.inventory.cards;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.ka_2;

import u0.b1_2;
import u0.n_2;
import u0.q_2;

public final class StockItemList implements Function2 {
    public final int kind;
    public final List labels;
    public final b1_2 selectedState;

    /**
     * i becomes kind: 0, or any other value, picks one of two branches that differ only in their
     * int keys and in the kind handed to the actions and labels.
     */
    public StockItemList(List list, b1_2 mutableState, int i) {
        this.kind = i;
        this.labels = list;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    n_2 composer2 = (n_2) composer;
                    if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer2).E()) {
                        // An empty labels list draws nothing; the loop gives each entry its
                        // position, starting from 0.
                        int index = 0;
                        for (Object item : this.labels) {
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow past Integer.MAX_VALUE
                            // entries, and then throwIndexOverflow throws rather than using a
                            // wrong position.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // Every entry must be a String, or this cast throws a
                            // ClassCastException.
                            String label = (String) item;
                            boolean isSelected = ((Number) this.selectedState.getValue()).intValue() == index;
                            q_2 composerImpl = (q_2) composer2;
                            composerImpl.Z(1965868578);
                            boolean changed2 = composerImpl.e(index);
                            Object remembered = composerImpl.P();
                            // A new action is built and stored with j0 only when e(index) returns
                            // true or P() returns u0.m_2.a; otherwise the object from P() is
                            // reused as the click handler.
                            if (changed2 || remembered == u0.m_2.a) {
                                remembered = new ResetSelectionAction(index, this.selectedState, 0);
                                composerImpl.j0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composerImpl.r(false);
                            // Example: with the state at 1, row 1 passes isSelected true; clicking
                            // row 3 runs its action, which sets the state to 3.
                            ka_2.b(isSelected, onClick, null, false, c1.r_2.c(-908037900, new StockItemLabel(index, 0, label, this.selectedState), composerImpl), 0L, 0L, composerImpl, 24576);
                            index = nextIndex;
                        }
                    } else {
                        ((q_2) composer2).T();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    n_2 composer3 = (n_2) composer;
                    if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer3).E()) {
                        int index2 = 0;
                        for (Object item2 : this.labels) {
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            String label2 = (String) item2;
                            boolean isSelected2 = ((Number) this.selectedState.getValue()).intValue() == index2;
                            q_2 composerImpl2 = (q_2) composer3;
                            composerImpl2.Z(-1323833373);
                            boolean changed3 = composerImpl2.e(index2);
                            Object remembered2 = composerImpl2.P();
                            if (changed3 || remembered2 == u0.m_2.a) {
                                remembered2 = new ResetSelectionAction(index2, this.selectedState, 1);
                                composerImpl2.j0(remembered2);
                            }
                            Function0 onClick2 = (Function0) remembered2;
                            composerImpl2.r(false);
                            ka_2.b(isSelected2, onClick2, null, false, c1.r_2.c(-574972195, new StockItemLabel(index2, 1, label2, this.selectedState), composerImpl2), 0L, 0L, composerImpl2, 24576);
                            index2 = nextIndex2;
                        }
                    } else {
                        ((q_2) composer3).T();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

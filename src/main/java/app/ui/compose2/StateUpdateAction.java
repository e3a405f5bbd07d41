package app.ui.compose2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListScope;

import app.ui.screens3.UiComposables;

import u0.b1_2;

/**
 * Click handler that replaces the list held in mutableState with a rebuilt one. The state's value
 * must be a List, or the cast throws. Built with a list of rows and a single-select flag
 * (ModalBottomSheetContent), it is the lazy list's content instead: one LazyItemContent row each, as a
 * composable lambda (its composer handed on as lowered code holds it).
 */
public final class StateUpdateAction implements Function0, Function1, kotlin.jvm.internal.FunctionBase {
    public final int kind;
    public final ItemCandidate itemCandidate;
    public final b1_2 mutableState;
    public final List items;
    public final boolean singleSelect;

    public StateUpdateAction(ItemCandidate itemCandidate, b1_2 mutableState, int kind) {
        this.kind = kind;
        this.itemCandidate = itemCandidate;
        this.mutableState = mutableState;
        this.items = null;
        this.singleSelect = false;
    }

    public StateUpdateAction(List items, boolean singleSelect, b1_2 mutableState, int kind) {
        this.kind = kind;
        this.itemCandidate = null;
        this.mutableState = mutableState;
        this.items = items;
        this.singleSelect = singleSelect;
    }

    /** A row's click takes no argument, the list's content its scope: Kotlin's casts to a function type check this. */
    @Override // kotlin.jvm.internal.FunctionBase
    public final int getArity() {
        return this.items != null ? 1 : 0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(this.items.size(), null, (Function1<Integer, Object>) index -> null, (Function4) new c1.q_2(new LazyItemContent(this.items, this.singleSelect, this.mutableState), true, -1756752905));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ItemCandidate itemCandidate = this.itemCandidate;
        b1_2 mutableState = this.mutableState;
        // Kinds 0 and 1 select through markSelectedLeaf, and kinds 2 and 3 through
        // toggleNodeAndRebuild. Only kinds 0 and 2 check for children first.
        switch (this.kind) {
            case 0:
                // A candidate with children is updated in the list through an ItemClickAction
                // (kind 0 here, kind 1 in case 2). Only a leaf gets the selection call.
                if (!itemCandidate.children.isEmpty()) {
                    mutableState.setValue(UiComposables.updateNodeInList((List) mutableState.getValue(), itemCandidate.id, new ItemClickAction(itemCandidate, 0)));
                } else {
                    mutableState.setValue(UiComposables.markSelectedLeaf(itemCandidate.id, (List) mutableState.getValue()));
                }
                return Unit.INSTANCE;
            case 1:
                {
                    // This kind skips the children check and always applies the leaf call, even to
                    // a candidate that has children.
                    List value = (List) mutableState.getValue();
                    mutableState.setValue(UiComposables.markSelectedLeaf(itemCandidate.id, value));
                    return Unit.INSTANCE;
                }
            case 2:
                if (!itemCandidate.children.isEmpty()) {
                    mutableState.setValue(UiComposables.updateNodeInList((List) mutableState.getValue(), itemCandidate.id, new ItemClickAction(itemCandidate, 1)));
                } else {
                    mutableState.setValue(UiComposables.toggleNodeAndRebuild(itemCandidate.id, (List) mutableState.getValue()));
                }
                return Unit.INSTANCE;
            default:
                {
                    List value = (List) mutableState.getValue();
                    mutableState.setValue(UiComposables.toggleNodeAndRebuild(itemCandidate.id, value));
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.transfer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation2.DefaultStateValue;
import app.navigation2.ItemSerializer;

import runtime.MutableState;

/**
 * Kind 28 and the default branch of ResetStateAction, moved out unchanged: nothing constructs
 * ResetStateAction, and the values they write, app.navigation2.ItemSerializer and DefaultStateValue,
 * stand nowhere.
 */
public final class ResetStateActionRest implements Function0 {

    public final int kind;
    public final MutableState state;

    public ResetStateActionRest(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 28: {
                state.setValue(ItemSerializer.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any kind not listed, including negative ones, writes DefaultStateValue.INSTANCE.
            default: {
                state.setValue(DefaultStateValue.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Resets one MutableState to a fixed value when invoked as a no-argument callback. The value
 * depends on kind: Boolean.FALSE, Boolean.TRUE, an empty string, null, ItemSerializer.INSTANCE or
 * DefaultStateValue.INSTANCE. Each instance is bound to its own state and kind, and every call
 * returns Unit.
 */
package app.transfer.ui;

import java.util.List;

import app.navigation2.DefaultStateValue;
import app.navigation2.ItemSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.customer.ui.CustomerCardUi;


import runtime.MutableState;

public final class ResetStateAction implements Function0 {

    /**
     * Value table: FALSE for 0, 3, 7, 8, 9, 10, 14, 15, 16, 20 and 24; TRUE for 1, 4, 11, 12, 17,
     * 18, 21 and 23; an empty string for 2, 5, 6, 13, 19, 22 and 25; null for 26 and 27;
     * ItemSerializer.INSTANCE for 28; DefaultStateValue.INSTANCE for any other value, negatives
     * included.
     */
    public final int kind;
    /**
     * Untyped here, so nothing checks at compile time that the state accepts the value its kind
     * writes; pair each kind with a state of the matching type.
     */
    public final MutableState state;

    public ResetStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call writes the state exactly once, through whichever case matches kind.
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 6: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 7: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                List tierLabels = CustomerCardUi.tierLabels;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                List tierLabels = CustomerCardUi.tierLabels;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13: {
                List tierLabels = CustomerCardUi.tierLabels;
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 16: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 20: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 23: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                state.setValue("");
                return Unit.INSTANCE;
            }
            case 26: {
                // Kinds 26 and 27 clear the state to null, so its readers must accept null.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 27: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 28: {
                state.setValue(ItemSerializer.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and up and for negative kinds; for example, kind 40 writes
            // DefaultStateValue.INSTANCE.
            default: {
                state.setValue(DefaultStateValue.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}

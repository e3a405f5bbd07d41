/*
 * A Function0 bound to one MutableState and an index, both fixed at construction, so an instance
 * performs the same write or toggle each time it is invoked. Indices 0 to 28 choose among true,
 * false and three ContentMode values. Any other index flips the current boolean. Callers holding
 * several of these for one state can rely on each call being independent of earlier calls, except
 * for the toggle.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetFlagAction implements Function0 {
    public final int opIndex;
    public final MutableState state;

    // Nothing checks the index against the state's type; the caller must pair them.
    public SetFlagAction(MutableState mutableState, int i) {
        this.opIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 always write a fixed value, whatever the state currently holds. Indices
        // 6 to 9 write ContentMode values, not booleans, so their state must be able to hold
        // ContentMode. Several indices write the same value.
        switch (this.opIndex) {
            // Writes false. The other indices that write false are 2 to 5, 10, 12 to 14, 19, 20
            // and 23 to 26.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Writes true. The other indices that write true are 11, 15 to 18, 21, 22, 27 and 28.
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(ContentMode.AddressForm);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(ContentMode.SchedulePicker);
                return Unit.INSTANCE;
            // Indices 8 and 9 both write Options, so instances built with either behave the same.
            case 8:
                this.state.setValue(ContentMode.Options);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(ContentMode.Options);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Toggles the boolean flag.
                MutableState mutableState = this.state;
                // Reached for any index above 28 or below 0. The current value must be a non-null
                // Boolean: null throws NullPointerException when unboxed, and a ContentMode throws
                // ClassCastException. For example, TRUE becomes FALSE, and a second call restores
                // TRUE.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
        }
    }
}

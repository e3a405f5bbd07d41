/*
 * Zero-argument callback that writes one fixed value into a single held state and returns Unit.
 * Kind chooses the value: null, true or false, an InitialValue or a ClearedValue marker, an empty
 * string, or a section name such as "dashboard". Several kinds write the same value.
 */
package app.navigation2;

import app.ui.screens2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    /**
     * Cases cover 0 to 28. Any other value, negatives included, falls to the default and writes
     * "invoices".
     */
    public final int kind;
    public final u0.b1_2 state;

    public ResetStateAction(u0.b1_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes the InitialValue singleton, while kinds 4 and 5 write
                // ClearedValue.
                this.state.setValue(InitialValue.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Most kinds write null: 1, 3, 6 to 8, 10, 13 to 15, 17 to 23, and 28.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 writes true and kind 16 writes false, both directly as boxed Booleans.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(ClearedValue.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(ClearedValue.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 is the only case that stores an empty string instead of null.
                this.state.setValue("");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 and 12 go through AppUi.setFlagValue with true and false, rather than
                // calling setValue directly.
                AppUi.setFlagValue(this.state, true);
                return Unit.INSTANCE;
            case 12:
                AppUi.setFlagValue(this.state, false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 to 27 and the default write a section name. Kinds 26 and 27 both write
                // "dashboard".
                this.state.setValue("statements");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("reconciliation");
                return Unit.INSTANCE;
            case 26:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 27:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue("invoices");
                return Unit.INSTANCE;
        }
    }
}

/*
 * Writes a fixed value, chosen by index, into the held state and returns Unit; index 28 instead
 * reads the state and returns it as a ScreenState. Indexes 0 to 18 write section keys such as
 * "dashboard", "revenue" or "ledger". Indexes 19 and 26 write TRUE, 27 writes FALSE, and 20 to 25
 * and every index outside 0 to 28 write null. The state must accept the type of value that its
 * index writes.
 */
package app.navigation2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.onboarding.ScreenState;
import app.onboarding2.OnboardingSteps;

public final class StateSetterAction implements Function0 {
    public final int index;
    public final u0.b1_2 state;

    public StateSetterAction(u0.b1_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    /** The same action over a runtime state holder (StartupTask's default kind hands one on). */
    public StateSetterAction(runtime.StateHolder state, int index) {
        // Converts the holder with u0.b1_2.Companion.of and then delegates to the main
        // constructor, so both forms set the same fields.
        this(u0.b1_2.Companion.of(state), index);
    }

    @Override
    public Object invoke() {
        // Several indexes write "dashboard" (0 to 3, 5, 6 and 8 to 10), and 7 and 17 both write
        // "journals", so changing one index's key does not change the others.
        switch (this.index) {
            case 0:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 1:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 2:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 3:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 4:
                this.state.setValue("revenue");
                return Unit.INSTANCE;
            case 5:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue("journals");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue("dashboard");
                return Unit.INSTANCE;
            case 11:
                this.state.setValue("invoices");
                return Unit.INSTANCE;
            case 12:
                this.state.setValue("payments");
                return Unit.INSTANCE;
            case 13:
                this.state.setValue("settlements");
                return Unit.INSTANCE;
            case 14:
                this.state.setValue("daily");
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("fiscal");
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("coa");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue("journals");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue("ledger");
                return Unit.INSTANCE;
            case 19:
                // Boolean writes: 19 and 26 store TRUE, and 27 stores FALSE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // Indexes 20 to 25 clear the state to null, as does the default branch for 29 and
                // above or negatives.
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
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                // reading the field makes sure OnboardingSteps is initialised
                List steps = OnboardingSteps.steps;
                // The only branch that reads instead of writing and whose result is not Unit. A
                // non-null value that is not a ScreenState makes the cast throw
                // ClassCastException, while null passes through.
                return (ScreenState) this.state.getValue();
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

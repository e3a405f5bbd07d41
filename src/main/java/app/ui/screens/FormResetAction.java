/*
 * Performs one of 27 small updates on a pair of held values as a no-argument action that returns
 * Unit, with stepIndex choosing the update. Each step reads with getValue and writes with
 * setValue, or through AppUi helpers. Most steps clear or flag one value and set the other, so
 * what the second value holds depends on the step. Casts and unboxing assume each step's expected
 * types: a value of another type throws ClassCastException, and a null where a number, list or
 * string is read throws NullPointerException.
 */
package app.ui.screens;

import java.util.List;

import app.catalog.ServiceTypeScreensKt;
import app.model.ProviderServiceTemplate;
import app.ui.screens2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import u0.b1_2;

public final class FormResetAction implements Function0 {
    /**
     * Each value from 0 to 25 picks its own branch; every other value, including negatives, runs
     * the provider code length check.
     */
    public final int stepIndex;
    public final b1_2 primaryState;
    public final b1_2 secondaryState;

    public FormResetAction(b1_2 state1, b1_2 state2, int step) {
        this.stepIndex = step;
        this.primaryState = state1;
        this.secondaryState = state2;
    }

    /** The same action over the runtime's own states, as Kotlin form sections hold them. */
    public FormResetAction(androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, int step) {
        this(b1_2.of(state1), b1_2.of(state2), step);
    }

    @Override
    public Object invoke() {
        switch (stepIndex) {
            case 0:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // An empty list leaves secondary unchanged; only a non-empty one sets it to true.
                if (!((List) this.primaryState.getValue()).isEmpty()) {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 3:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("");
                return Unit.INSTANCE;
            case 4:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue("");
                return Unit.INSTANCE;
            case 5:
                this.primaryState.setValue(Boolean.TRUE);
                // Reads secondary before writing it, so 3 becomes 4; a null there throws on
                // unboxing.
                this.secondaryState.setValue(((Number) this.secondaryState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 6: {
                // Counts primary down from 12 to 1 and wraps. Primary 1 with secondary 5 becomes
                // 12 and 4, while primary 7 becomes 6 and secondary stays. Only exactly 1 wraps,
                // so 0 would become -1.
                if (((Number) this.primaryState.getValue()).intValue() == 1) {
                    this.primaryState.setValue(12);
                    this.secondaryState.setValue(((Number) this.secondaryState.getValue()).intValue() - 1);
                } else {
                    this.primaryState.setValue(((Number) this.primaryState.getValue()).intValue() - 1);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Mirror of the step above: primary 12 with secondary 5 becomes 1 and 6, and any
                // other primary is raised by one.
                if (((Number) this.primaryState.getValue()).intValue() == 12) {
                    this.primaryState.setValue(1);
                    this.secondaryState.setValue(((Number) this.secondaryState.getValue()).intValue() + 1);
                } else {
                    this.primaryState.setValue(((Number) this.primaryState.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;
            }
            // Steps 8, 12, 19 and 20 make this same pair of writes.
            case 8:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10: {
                // Reading first keeps the template in hand while primary is set to null; when it
                // is null, secondary keeps its previous value.
                ProviderServiceTemplate template = (ProviderServiceTemplate) this.primaryState.getValue();
                this.primaryState.setValue(null);
                if (template != null) {
                    this.secondaryState.setValue(template);
                }
                return Unit.INSTANCE;
            }
            case 11:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.primaryState.setValue(null);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                // reading the options makes sure the catalog class is initialised
                List types = ServiceTypeScreensKt.pricingTypeOptions;
                this.primaryState.setValue(null);
                this.secondaryState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.primaryState.setValue(null);
                AppUi.setFlagValue(this.secondaryState, true);
                return Unit.INSTANCE;
            case 16:
                this.primaryState.setValue(null);
                AppUi.setFlagValue(this.secondaryState, true);
                return Unit.INSTANCE;
            case 17:
                // Writes primary through AppUi.setEnabledValue, with true here and false in step
                // 18; both steps then set secondary to null.
                AppUi.setEnabledValue(this.primaryState, true);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 18:
                AppUi.setEnabledValue(this.primaryState, false);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return Unit.INSTANCE;
            case 21:
                // Copies primary into secondary; the String cast lets null through but throws for
                // any other type.
                this.secondaryState.setValue((String) this.primaryState.getValue());
                return Unit.INSTANCE;
            case 22:
                this.secondaryState.setValue((String) this.primaryState.getValue());
                return Unit.INSTANCE;
            case 23:
                this.secondaryState.setValue((String) this.primaryState.getValue());
                return Unit.INSTANCE;
            case 24:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(((Number) this.secondaryState.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 25:
                this.secondaryState.setValue((String) this.primaryState.getValue());
                return Unit.INSTANCE;
            default: {
                // Starts with no error, so an empty code, or any length from 3 to 16, writes null
                // and clears an earlier message.
                String error = null;
                if (((String) this.primaryState.getValue()).length() != 0) {
                    // Examples: "ab" gives the at-least-3 message, "abcd" gives null and a
                    // 17-character code gives the at-most-16 message; a null primary throws
                    // NullPointerException.
                    if (((String) this.primaryState.getValue()).length() < 3) {
                        error = "Provider code must be at least 3 characters";
                    } else if (((String) this.primaryState.getValue()).length() > 16) {
                        error = "Provider code must be at most 16 characters";
                    }
                }
                this.secondaryState.setValue(error);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replays one of two field composables from a single set of captured arguments. When kind is 0 it
 * calls AppComponents.AccountNumberField; any other value calls DashboardUi.NotesField. The two
 * constructors take their parameters in different orders and set different kinds, so the overload
 * a caller picks decides which composable is replayed. Both targets take the same argument list in
 * the same order, and each branch passes its own fixed constant through ChangedFlags.update.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.notifications.DashboardUi;
import app.ui.AppComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FieldUpdateLambda implements Function2 {
    // Selects which field composable invoke() renders.
    public final int kind;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final int lowerLimit;
    public final int upperLimit;
    public final boolean readOnly;
    public final boolean singleLine;

    /**
     * Sets kind 1, so invoke takes the default branch and calls NotesField. In this overload
     * placeholder comes before enabled, and the changed argument is not stored.
     */
    public FieldUpdateLambda(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder, boolean enabled, int lowerLimit, int upperLimit, boolean readOnly, boolean singleLine, int changed) {
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 falls to default. Since kind is final, only the constructor at the
        // end of the class leads to AccountNumberField.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = ChangedFlags.update(28033);
                AppComponents.AccountNumberField(this.lowerLimit, this.upperLimit, flags, this.modifier, this.value, this.label, this.placeholder, this.onValueChange, composer, this.enabled, this.readOnly, this.singleLine);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = ChangedFlags.update(224641);
                DashboardUi.NotesField(this.lowerLimit, this.upperLimit, flags, this.modifier, this.value, this.label, this.placeholder, this.onValueChange, composer, this.enabled, this.readOnly, this.singleLine);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0, so invoke calls AccountNumberField. Here enabled comes before placeholder and
     * the limits follow readOnly, so the argument types at a call site pick this overload over the
     * one above.
     */
    public FieldUpdateLambda(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, String placeholder, boolean readOnly, int lowerLimit, int upperLimit, boolean singleLine, int changed) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.singleLine = singleLine;
    }
}

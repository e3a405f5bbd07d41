/*
 * Captures the arguments of an AppComponentsKt.DatePickerField call and replays that call with a
 * Composer when invoked. The selected date and the minDate and maxDate bounds are kotlinx-datetime
 * LocalDate values stored as given. onDateChange is forwarded unchanged, so any date the picker
 * reports reaches the same callback as in the first call.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.receipt.AppComponentsKt;
import kotlinx.datetime.LocalDate;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
    public final LocalDate selectedDate;
    public final Function1 onDateChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final boolean readOnly;
    public final String errorMessage;
    /**
     * Changed mask from the first call; invoke ORs in 1 before update.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded to DatePickerField unchanged.
     */
    public final int defaults;

    public TextFieldLambda(LocalDate selectedDate, Function1 onDateChange, Modifier modifier, String label, String placeholder, boolean enabled, LocalDate minDate, LocalDate maxDate, boolean readOnly, String errorMessage, int changed, int defaults) {
        this.selectedDate = selectedDate;
        this.onDateChange = onDateChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.readOnly = readOnly;
        this.errorMessage = errorMessage;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = ChangedFlags.update(this.changed | 1);
        LocalDate date = this.selectedDate;
        Function1 onChange = this.onDateChange;
        Modifier modifier = this.modifier;
        // Arguments follow DatePickerField's order: placeholder comes before enabled, and the
        // bounds come before readOnly. The constructor takes them in that same order.
        AppComponentsKt.DatePickerField(date, onChange, modifier, this.label, this.placeholder, this.enabled, this.minDate, this.maxDate, this.readOnly, this.errorMessage, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

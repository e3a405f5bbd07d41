/*
 * Captures every argument of one CategoryComponents.textField call so that the call can be
 * replayed. invoke receives a Composer and an Integer and calls textField again with the stored
 * values. The changed and defaults masks travel with the captured arguments. The Integer argument
 * is cast and null-checked but never read.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.address.CategoryComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DateFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLength;
    public final boolean singleLine;
    public final Function1 onAction;
    public final String errorMessage;
    /**
     * Changed-flags mask captured from the first call. invoke sets its lowest bit before passing
     * it through ChangedFlags.update.
     */
    public final int changed;
    /**
     * Passed to textField unchanged as its defaults mask.
     */
    public final int defaults;

    public DateFieldLambda(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, String placeholder, boolean readOnly, int maxLength, boolean singleLine, Function1 onAction, String errorMessage, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.errorMessage = errorMessage;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // OR-ing with 1 sets the low bit whatever the captured mask held. For example, a captured
        // 0x30 becomes 0x31 before update.
        int flags = ChangedFlags.update(this.changed | 1);
        CategoryComponents.textField(this.value, this.onValueChange, this.modifier, this.label, this.enabled, this.placeholder, this.readOnly, this.maxLength, this.singleLine, this.onAction, this.errorMessage, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}

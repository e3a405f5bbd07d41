/*
 * Stores the arguments of a ComposeScreens.EmailField call and replays that call when invoked with
 * a Composer and an Integer. The constructor's changed parameter is not kept. The replayed call's
 * flags come from a fixed constant passed through ChangedFlags.update, and the Integer argument is
 * cast but otherwise unused.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui3.ComposeScreens;
import runtime.ChangedFlags;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PhoneFieldLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;

    /**
     * Parameter order differs from field order: enabled is taken before placeholder.
     */
    public PhoneFieldLambda(String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, String placeholder, boolean readOnly, boolean singleLine, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = ChangedFlags.update(100691329);
        ComposeScreens.EmailField(this.value, this.onValueChange, this.modifier, this.label, this.enabled, this.placeholder, this.readOnly, this.singleLine, composer, flags);
        return Unit.INSTANCE;
    }
}

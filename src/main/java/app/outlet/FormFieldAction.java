/*
 * Holds two strings and three booleans, each paired with a one-argument callback, and passes all
 * ten in the same order to ServicesSection when invoked with a Composer.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

/**
 * All fields are final, so an instance is a fixed snapshot. Showing new values takes a new
 * instance.
 */
public final class FormFieldAction implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final String secondaryText;
    public final Function1 onSecondaryTextChange;
    public final boolean firstChecked;
    public final Function1 onFirstCheckedChange;
    public final boolean secondChecked;
    public final Function1 onSecondCheckedChange;
    public final boolean thirdChecked;
    public final Function1 onThirdCheckedChange;

    /**
     * The changed argument is not stored, and invoke uses the constant 1 for its flags instead.
     */
    public FormFieldAction(String text, Function1 onTextChange, String secondaryText, Function1 onSecondaryTextChange, boolean firstChecked,
            Function1 onFirstCheckedChange, boolean secondChecked, Function1 onSecondCheckedChange, boolean thirdChecked,
            Function1 onThirdCheckedChange, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.secondaryText = secondaryText;
        this.onSecondaryTextChange = onSecondaryTextChange;
        this.firstChecked = firstChecked;
        this.onFirstCheckedChange = onFirstCheckedChange;
        this.secondChecked = secondChecked;
        this.onSecondCheckedChange = onSecondCheckedChange;
        this.thirdChecked = thirdChecked;
        this.onThirdCheckedChange = onThirdCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = Updater.updateChangedFlags(1);
        // Each value is followed by its own callback, so the argument order must match the
        // target's parameter list exactly.
        LocationComponentsKt.ServicesSection(text, onTextChange, secondaryText, onSecondaryTextChange, firstChecked, onFirstCheckedChange,
                secondChecked, onSecondCheckedChange, thirdChecked, onThirdCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}

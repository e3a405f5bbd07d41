/*
 * Wraps DashboardComposablesKt.statusRow as a Function2 over a composer and a changed value,
 * replaying the label, value, checked state and click callback captured at construction each time
 * it is invoked.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.DashboardComposablesKt;

import runtime.Composer;
import runtime.Updater;

public final class LabeledActionLambda implements Function2 {
    public final String label;
    public final double value;
    public final boolean checked;
    public final Function0 onClick;

    public LabeledActionLambda(String label, double value, boolean checked, Function0 onClick, int i) {
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer; any other boxed type throws ClassCastException
        // on this cast.
        int changed = ((Integer) changedArg).intValue();
        int n = Updater.updateChangedFlags(1);
        DashboardComposablesKt.statusRow(label,
                value,
                checked,
                onClick,
                composer,
                n);
        return Unit.INSTANCE;
    }
}

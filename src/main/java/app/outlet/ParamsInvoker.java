/*
 * Holds the arguments for one OutletScreens.statItem call and replays that call each time invoke
 * receives a Composer.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class ParamsInvoker implements Function2 {
    public final String label;
    public final String subtitle;
    public final String title;
    public final boolean value;
    public final long amount;

    /**
     * The fifth argument, str3, becomes label, so the label comes after the boolean and the long
     * even though it is a string.
     */
    public ParamsInvoker(String str, String str2, boolean z, long j, String str3, int i) {
        this.title = str;
        this.subtitle = str2;
        this.value = z;
        this.amount = j;
        this.label = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The values are forwarded in the order title, subtitle, value, amount, label, followed by
        // the Composer and the flags.
        OutletScreens.statItem(this.title, this.subtitle, this.value, this.amount, this.label, composer, Updater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

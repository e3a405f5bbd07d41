/*
 * Calls ProgressRow with the stored title, description and weight each time it is invoked, taking
 * the composer from its first argument.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

public final class TextRowLambda implements Function2 {
    public final String title;
    public final String description;
    public final float weight;

    public TextRowLambda(String str, String str2, float f, int i) {
        this.title = str;
        this.description = str2;
        this.weight = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        String str = this.title;
        String str2 = this.description;
        float f = this.weight;
        // The flags are a fixed updateChangedFlags(7) on every call and do not come from the
        // caller's second argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        LocationComponentsKt.ProgressRow(str, str2, f, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

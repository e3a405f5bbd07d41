/*
 * Turns a ProviderServiceTemplate into a Compose content lambda. When invoked, it calls one of
 * five CrashReporter functions with that target and the current composer.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.debug.CrashReporter;
import app.model.ProviderServiceTemplate;

// kind selects which composable is rendered
public final class IndexedActionLambda implements Function2 {
    public final int kind;
    public final ProviderServiceTemplate target;
    public IndexedActionLambda(ProviderServiceTemplate target, int index, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object flag) {
        // The second argument must be an Integer. It is unboxed only as a type check, and its
        // value never reaches the CrashReporter call.
        Composer composer = (Composer) c;
        ((Integer) flag).intValue();
        // Kinds 0 to 3 pick recordOne to recordFour in order. Every other value, negatives
        // included, goes to recordFive.
        switch (kind) {
            case 0:
                // Each kind passes updateChangedFlags(1), a fixed value that does not depend on
                // the incoming flags.
                CrashReporter.recordOne(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                CrashReporter.recordTwo(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                CrashReporter.recordThree(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                CrashReporter.recordFour(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                CrashReporter.recordFive(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}

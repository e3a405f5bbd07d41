// Stands for androidx.compose.runtime.Updater under the package u0 (Kotlin callers): Updater.set.
package u0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Object value, Function2 block, Composer composer) {
        u0.d_2.I(value, block, composer);
    }
}

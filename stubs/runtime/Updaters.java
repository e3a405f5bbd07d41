// Stands for androidx.compose.runtime.Updater under the shortened package `runtime`: Updater.set.
package runtime;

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

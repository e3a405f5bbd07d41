// Stands for R8's merged runtime class u0.d under the shortened package `runtime` (the same members as u0.d_2, some by their own names).
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void set(Object value, Function2 block, Composer composer) {
        u0.d_2.I(value, block, composer);
    }

    /** updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return u0.d_2.O(flags);
    }

    public static int changedFlags(int flags) {
        return u0.d_2.O(flags);
    }

    public static int O(int flags) {
        return u0.d_2.O(flags);
    }

    /** mutableStateOf(value). */
    public static u0.b1_2 mutableStateOf(Object value) {
        return u0.d_2.B(value);
    }
}

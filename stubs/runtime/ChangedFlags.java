// Stands for androidx.compose.runtime.RecomposeScopeImplKt under the shortened package `runtime`: updateChangedFlags.
package runtime;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return u0.d_2.O(flags);
    }

    public static int update(int flags) {
        return u0.d_2.O(flags);
    }
}

// Stands for androidx.compose.runtime.Composer.Companion.Empty under the shortened package `runtime`: the empty-slot marker.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Object marker = EMPTY;

    private ComposerEmpty() {
    }
}

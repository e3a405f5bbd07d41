// Stands for R8's merged runtime class u0.d (Updater.set, updateChangedFlags, mutableStateOf, rememberUpdatedState, collectAsState, mutableStateListOf).
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: writes value through block when inserting or when it differs from the slot. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void I(Object value, Function2 block, Composer composer) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags. */
    public static int O(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static b1_2 B(Object value) {
        return b1_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** rememberUpdatedState: remember { mutableStateOf(value) } with value written on each pass. */
    public static b1_2 G(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = B(value);
            composer.updateRememberedValue(slot);
        }
        b1_2 state = (b1_2) slot;
        state.setValue(value);
        return state;
    }

    /** collectAsState() of a StateFlow, in the caller's composer. */
    public static p2_2 p(StateFlow<?> flow, Composer composer, int changed) {
        return p2_2.of(SnapshotStateKt.collectAsState(flow, null, composer, changed, 1));
    }

    /** mutableStateListOf(elements). */
    public static SnapshotStateList<Object> z(Object... elements) {
        return SnapshotStateKt.mutableStateListOf(elements);
    }
}

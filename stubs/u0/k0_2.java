// Stands for androidx.compose.runtime.EffectsKt (R8: u0.k0): LaunchedEffect(key) and rememberCoroutineScope's body.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class k0_2 {
    private k0_2() {
    }

    /** LaunchedEffect(key1, block) in the caller's composer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** rememberCoroutineScope { context }: a scope kept in the slot, cancelled when it leaves the composition. */
    public static CoroutineScope g(CoroutineContext context, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer));
            composer.updateRememberedValue(slot);
        }
        return ((CompositionScopedCoroutineScopeCanceller) slot).getCoroutineScope();
    }
}

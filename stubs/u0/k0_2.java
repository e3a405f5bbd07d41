// Stands for androidx.compose.runtime.EffectsKt (R8: u0.k0): LaunchedEffect(key) and createCompositionCoroutineScope.
package u0;

import androidx.compose.runtime.Composer;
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

    /** createCompositionCoroutineScope(context, composer): the body of rememberCoroutineScope that R8 lifted out. */
    public static CoroutineScope g(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}

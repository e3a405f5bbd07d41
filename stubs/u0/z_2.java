// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (R8: u0.z): rememberCoroutineScope's slot value, c its scope.
package u0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/** Hands the remember callbacks to the runtime's own canceller, which cancels c when the slot leaves the composition. */
public final class z_2 implements RememberObserver {
    public final CoroutineScope c;
    private final CompositionScopedCoroutineScopeCanceller real;

    public z_2(CoroutineScope c) {
        this.c = c;
        this.real = new CompositionScopedCoroutineScopeCanceller(c);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}

/*
 * Zero-argument callback that starts a ClearOrderFlowCoroutine built from the captured drawer
 * state, user and tab host in the captured scope, and returns Unit as Function0 requires.
 */
package app.navigation2;

import app.auth3.AuthRepositoryUser;
import app.flow.ActionsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTask implements Function0 {
    /**
     * Picks the coroutine's final constructor argument: 0 passes 0, and any other value, negatives
     * included, passes 1.
     */
    public final int kind;
    public final AuthRepositoryUser authUser;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MainTabsComponent host;
    public final androidx.compose.material3.DrawerState panelState;

    public LaunchTask(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material3.DrawerState panelState, AuthRepositoryUser authRepositoryUser, MainTabsComponent mainTabsComponent, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.panelState = panelState;
        this.authUser = authRepositoryUser;
        this.host = mainTabsComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClearOrderFlowCoroutine clearOrderFlowCoroutine = new ClearOrderFlowCoroutine(this.panelState, this.authUser, this.host, null, 0);
                // Each invoke builds a fresh coroutine object and hands it to ActionsHolder.launch
                // with the captured scope, so repeated calls never share one instance.
                ActionsHolder.launch(this.scope, null, clearOrderFlowCoroutine, 3);
                return Unit.INSTANCE;
            default:
                // Same as kind 0 except that the final argument is 1.
                ClearOrderFlowCoroutine clearOrderFlowCoroutine2 = new ClearOrderFlowCoroutine(this.panelState, this.authUser, this.host, null, 1);
                ActionsHolder.launch(this.scope, null, clearOrderFlowCoroutine2, 3);
                return Unit.INSTANCE;
        }
    }
}

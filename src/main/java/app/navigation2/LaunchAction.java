package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int index;
    public final AuthComponent component;
    public final Screen screen;

    public LaunchAction(AuthComponent component, Screen screen, int index) {
        this.index = index;
        this.component = component;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        // Index 0 passes 0 as the resend task's mode. Every other index, including
        // negative ones, passes 1.
        switch (this.index) {
            case 0: {
                AuthComponent authComponent = this.component;
                // launches the navigation coroutine in the component's scope
                bc.k0_2.r(authComponent.scope, null, new CoroutineActionLambda(authComponent, this.screen, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                AuthComponent authComponent = this.component;
                // The same launch as case 0, except for the last task argument.
                bc.k0_2.r(authComponent.scope, null, new CoroutineActionLambda(authComponent, this.screen, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

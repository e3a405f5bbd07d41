/*
 * Wraps one of two launch callbacks as a no-argument action: variant 0 calls onLaunchCamera and
 * any other variant calls onLaunchGallery, each looked up on the callbacks object at the moment of
 * the call.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import receipt.LaunchCallbacks;

public final class PairCallbackAction implements Function0 {

    public final int variant;
    public final LaunchCallbacks callbacks;

    public PairCallbackAction(LaunchCallbacks launchCallbacks, int i) {
        this.variant = i;
        this.callbacks = launchCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callbacks.onLaunchCamera.invoke();
                return Unit.INSTANCE;
            default:
                this.callbacks.onLaunchGallery.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Ties a component's coroutine scope to its lifecycle. On destroy it cancels the scope of the
 * component that kind selects, and the other callbacks take no action.
 */
package app.navigation2;

import app.flow.LaunchHelper;
import app.onboarding.RoleOnboardingComponent;
import com.arkivanov.decompose.ComponentContext;

public final class ComponentLifecycleObserver implements com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks {
    /**
     * 0 means the context is an AuthComponent and any other value means a RoleOnboardingComponent;
     * the casts in onDestroy rely on this pairing.
     */
    public final int kind;
    public final ComponentContext context;

    public ComponentLifecycleObserver(ComponentContext componentContext, int kind) {
        this.kind = kind;
        this.context = componentContext;
    }

    @Override // k5.b_2
    public final void onCreate() {
        int current = this.kind;
    }

    @Override // k5.b_2
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
                // Cancels with a null cause. A context of the wrong type for its kind throws
                // ClassCastException here, on either branch.
                LaunchHelper.cancelScope(((AuthComponent) this.context).scope, null);
                return;
            default:
                LaunchHelper.cancelScope(((RoleOnboardingComponent) this.context).getScope(), null);
                return;
        }
    }

    @Override // k5.b_2
    public final void onPause() {
        int current = this.kind;
    }

    @Override // k5.b_2
    public final void onResume() {
        int current = this.kind;
    }

    @Override // k5.b_2
    public final void onStart() {
        int current = this.kind;
    }

    @Override // k5.b_2
    public final void onStop() {
        int current = this.kind;
    }
}

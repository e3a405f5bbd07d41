/*
 * Holds a name, an enabled flag and a Function2, and on invoke passes them to
 * OrderScreenComponents.statusTransitionButton with the first argument cast to u0.n_2.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveLambda implements Function2 {

    public final String name;
    public final boolean enabled;
    public final Function2 callback;
    public final int kind;

    public SaveLambda(String name, boolean enabled, Function2 callback, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        ((Integer) changed0).intValue();
        u0.n_2 composerImpl = (u0.n_2) composer;
        // Both branches make the same call with u0.d_2.O(1), so kind does not change the outcome;
        // the constructor's flags argument is not stored.
        switch (this.kind) {
            case 0: {
                int changed1 = u0.d_2.O(1);
                OrderScreenComponents.statusTransitionButton(name, enabled, callback, composerImpl, changed1);
                return Unit.INSTANCE;
            }
            default: {
                int changed1 = u0.d_2.O(1);
                OrderScreenComponents.statusTransitionButton(name, enabled, callback, composerImpl, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}

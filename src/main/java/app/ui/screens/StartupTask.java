package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.RowScope;
import runtime.StateHolder;
import app.flow.ActionsHolder;
import app.warehouse.ui.StateUpdater;

/**
 * Zero-argument callback whose work depends on kind. It launches a job in scope and attaches a
 * completion handler built from listener. invoke always returns Unit, whatever the kind.
 */
public final class StartupTask implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final RowScope store;
    public final StateHolder listener;

    public StartupTask(CoroutineScope scope, RowScope store, StateHolder listener, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        Object refresh;
        // Each kind launches its own job in the scope and reports completion to the listener.
        switch (kind) {
            case 2: {
                ParseSingleContinuation callback = new ParseSingleContinuation(store, null, 7);
                ActionsHolder.execute(scope, null, callback, 3).onComplete(new StateUpdater(listener, 11));
                refresh = Unit.INSTANCE;
                break;
            }
            case 3: {
                ParseSingleContinuation callback = new ParseSingleContinuation(store, null, 8);
                ActionsHolder.execute(scope, null, callback, 3).onComplete(new StateUpdater(listener, 12));
                refresh = Unit.INSTANCE;
                break;
            }
            // Kinds 0, 1 and the others, which nothing in the tree constructs, stand in
            // StartupTaskRest.java; here they do nothing.
            default: {
                refresh = Unit.INSTANCE;
                break;
            }
        }
        return refresh;
    }
}

package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.RowScope;
import runtime.StateHolder;
import app.flow.ActionsHolder;
import app.navigation2.StateSetterAction;
import app.navigation2.ScreenComposablesKt;

/**
 * Kinds 0, 1 and the others of StartupTask, which nothing in the tree constructs, moved here
 * unchanged: they use AccountingPostCompanion and ScreenComposablesKt.launchWithCompletion, which
 * stand nowhere, and hand a StateHolder to StateSetterAction, which takes a u0.b1_2 (see README,
 * "Files left out").
 */
public final class StartupTaskRest implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final RowScope store;
    public final StateHolder listener;

    public StartupTaskRest(CoroutineScope scope, RowScope store, StateHolder listener, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        Object refresh;
        switch (kind) {
            // Kinds 0 to 3 differ only in the continuation's third argument and in the completion
            // handler with its argument. Move each pair together when reordering.
            case 0: {
                ParseSingleContinuation callback = new ParseSingleContinuation(store, null, 1);
                ActionsHolder.execute(scope, null, callback, 3).onComplete(new AccountingPostCompanion(listener, 18));
                refresh = Unit.INSTANCE;
                break;
            }
            case 1: {
                ParseSingleContinuation callback = new ParseSingleContinuation(store, null, 2);
                ActionsHolder.execute(scope, null, callback, 3).onComplete(new AccountingPostCompanion(listener, 21));
                refresh = Unit.INSTANCE;
                break;
            }
            // Any kind outside 0..3, including negatives, goes through launchWithCompletion
            // instead of ActionsHolder.execute.
            default: {
                StateSetterAction callback = new StateSetterAction(listener, 29);
                ScreenComposablesKt.launchWithCompletion(scope, callback, store);
                refresh = Unit.INSTANCE;
                break;
            }
        }
        return refresh;
    }
}

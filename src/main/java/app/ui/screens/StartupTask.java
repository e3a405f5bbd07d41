/*
 * Runs one of five launch actions when invoked with no arguments, chosen by kind and each tied to
 * a coroutine scope, a sheet state and a state holder. Kinds 0 to 3 wrap the sheet state in a
 * ParseSingleContinuation with a per-kind number, start it through ActionsHolder.execute and
 * attach a completion handler built around the holder. Any other kind hands a StateSetterAction
 * and the sheet state to launchWithCompletion.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetState;
import runtime.StateHolder;
import app.flow.ActionsHolder;
import app.navigation2.StateSetterAction;
import app.navigation2.ScreenComposablesKt;
import app.warehouse.ui.StateUpdater;

public final class StartupTask implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final SheetState store;
    public final StateHolder listener;

    public StartupTask(CoroutineScope scope, SheetState store, StateHolder listener, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only ever set to Unit.INSTANCE; held in a variable so all branches share one return.
        Object refresh;
        // Each kind launches its own job in the scope and reports completion to the listener.
        switch (kind) {
            case 0: {
                ParseSingleContinuation callback = new ParseSingleContinuation(store, null, 1);
                // Kinds 0 and 1 attach AccountingPostCompanion with 18 and 21, while 2 and 3
                // attach StateUpdater with 11 and 12; the continuation numbers 1, 2, 7 and 8 also
                // differ per kind.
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

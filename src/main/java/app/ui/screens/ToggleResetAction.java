/*
 * Runs a callback and updates a state cell as one action, with kind deciding the value written and
 * whether the write comes before or after the callback.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.ui.screens2.AppUi;

public final class ToggleResetAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableState state;

    /**
     * The state must hold a value of the type each kind writes or reads. Kind 5 needs a non-null
     * Boolean already present.
     */
    public ToggleResetAction(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is cleared before the callback runs, so the callback already sees
                // false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // Here the callback runs first and still sees the old value; the state is set to
                // null only afterwards.
                this.callback.invoke();
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Writes the integer 60 before calling back, so the callback can read the new
                // value.
                this.state.setValue(60);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                // First press arms the flag, the second one runs the callback
                MutableState mutableState = this.state;
                // A null or non-Boolean value throws here. The flag is never set back to false in
                // this branch, so once armed, every later press runs the callback.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    this.callback.invoke();
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                // The callback runs before the flag is set through AppUi, so it observes the
                // previous value.
                this.callback.invoke();
                AppUi.setFlagValue(this.state, true);
                return Unit.INSTANCE;
        }
    }
}

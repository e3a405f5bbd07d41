/*
 * A Function0 that adjusts a MutableState by index. It can step a float value down or up, or set a
 * flag when compact is true. The step is 0.5 when compact and 1.0 otherwise.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import app.notifications.DashboardUi;
import runtime.MutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScaleStepAction implements Function0 {
    public final int opIndex;
    public final boolean compact;
    public final MutableState state;

    public ScaleStepAction(boolean z, MutableState mutableState, int i) {
        this.opIndex = i;
        this.compact = z;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.opIndex) {
            case 0:
                // The floor equals the step. Compact: 1.0 goes to 0.5, and 0.5 stays 0.5.
                // Otherwise: 3.0 goes to 2.0, and 1.0 stays 1.0.
                float f = this.compact ? 0.5f : 1.0f;
                float f2 = this.compact ? 0.5f : 1.0f;
                MutableState mutableState = this.state;
                mutableState.setValue(Float.valueOf(RangesKt.coerceAtLeast(DashboardUi.readFloatState(mutableState) - f, f2)));
                return Unit.INSTANCE;
            case 1:
                float f3 = this.compact ? 0.5f : 1.0f;
                MutableState mutableState2 = this.state;
                // The increase has no upper bound.
                mutableState2.setValue(Float.valueOf(DashboardUi.readFloatState(mutableState2) + f3));
                return Unit.INSTANCE;
            default:
                // When compact is false this index leaves the state untouched.
                if (this.compact) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds a no-argument action that writes three MutableState values in a row. It stores the
 * interval into $valueState, a fixed flag into $enabledState and true into $runningState. The two
 * variants differ only in that enabled flag, which is true for variant 0 and false for every other
 * variant.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class StateSetter implements Function0 {
    public final int variant;
    public final MutableState $enabledState;
    public final int $intervalMs;
    public final MutableState $runningState;
    public final MutableState $valueState;

    /**
     * i is the interval and i2 is the variant, and the three states arrive in the order value,
     * enabled, running.
     */
    public StateSetter(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i2) {
        this.variant = i2;
        this.$intervalMs = i;
        this.$valueState = mutableState;
        this.$enabledState = mutableState2;
        this.$runningState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int iOrdinal = this.variant;
        switch (iOrdinal) {
            case 0:
                MutableState mutableState = this.$valueState;
                int i = this.$intervalMs;
                float f = ScheduleScreens.itemHeight;
                // The interval is boxed as an Integer, so $valueState receives an Integer rather
                // than a float or a long.
                mutableState.setValue(Integer.valueOf(i));
                MutableState mutableState2 = this.$enabledState;
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                // Variant 0 sets both enabled and running to the same TRUE value.
                this.$runningState.setValue(bool);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.$valueState;
                int i2 = this.$intervalMs;
                float f2 = ScheduleScreens.itemHeight;
                mutableState3.setValue(Integer.valueOf(i2));
                // Variant 1 clears enabled but still sets running to true.
                this.$enabledState.setValue(Boolean.FALSE);
                this.$runningState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

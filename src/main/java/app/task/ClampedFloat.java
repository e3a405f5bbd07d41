/*
 * Supplies a stored float as a no-argument function. Mode 0 clamps the value to 0..1, so 1.5 gives
 * 1.0 and -0.2 gives 0.0. Any other mode returns the value unchanged.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloat implements Function0 {
    public final float value;
    public final int mode;

    public ClampedFloat(float f, int i) {
        this.mode = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Float.valueOf(RangesKt.coerceIn(this.value, 0.0f, 1.0f));
            default:
                return Float.valueOf(this.value);
        }
    }
}

/*
 * Builds a no-argument action that stores a fixed ScheduleType into a MutableState. Both variants
 * write this.type into this.state, so the result does not depend on variant.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class ValueSetter implements Function0 {
    public final int variant;

    public final ScheduleType type;
    public final MutableState state;

    /**
     * type is captured at construction, so every invoke writes that same value again and repeated
     * calls leave the state unchanged after the first.
     */
    public ValueSetter(ScheduleType scheduleType, MutableState mutableState, int i) {
        this.variant = i;
        this.type = scheduleType;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ScheduleType scheduleType = this.type;
                MutableState mutableState = this.state;
                // setValue receives the ScheduleType object itself, so the state is expected to
                // hold values of that type.
                mutableState.setValue(scheduleType);
                return Unit.INSTANCE;
            default:
                ScheduleType scheduleType2 = this.type;
                MutableState mutableState2 = this.state;
                mutableState2.setValue(scheduleType2);
                return Unit.INSTANCE;
        }
    }
}

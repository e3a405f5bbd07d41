/*
 * Reads a ComposeState and returns its current value, as a Float for mode 0 and any mode other
 * than 1, or as a Boolean for mode 1.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;

import runtime.ComposeState;

public final class StateValueGetter implements Function0 {
    public final ComposeState valueState;

    public StateValueGetter(ComposeState valueState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
    }
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Any Number converts through floatValue. For example, an Integer 3 is returned as
                // 3.0f.
                return Float.valueOf(((Number) valueState.getValue()).floatValue());
            case 1:
                Object obj = valueState.getValue();
                ((Boolean) obj).getClass();
                return (Boolean) obj;
            default:
                return Float.valueOf(((Number) valueState.getValue()).floatValue());
        }
    }
}

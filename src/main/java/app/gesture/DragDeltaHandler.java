/*
 * Adapts a float delta to the dragState's delta function and records which direction the returned
 * amount moved.
 */
package app.gesture;

import kotlin.jvm.functions.Function1;

public final class DragDeltaHandler implements UiEventEmitter {
    public final AgentTaskCompanion dragState;

    public DragDeltaHandler(AgentTaskCompanion agentTaskCompanion) {
        this.dragState = agentTaskCompanion;
    }

    @Override // app.gesture.UiEventEmitter
    public final float onDelta(float f) {
        // A NaN delta is dropped and reports zero consumed without touching any state.
        if (!Float.isNaN(f)) {
            AgentTaskCompanion agentTaskCompanion = this.dragState;
            float consumed = ((Number) ((Function1) agentTaskCompanion.deltaFunction).invoke(Float.valueOf(f))).floatValue();
            // Both flags are written on every call, so a zero result clears both; for example, a
            // consumed value of -3 sets forward to false and backward to true.
            agentTaskCompanion.lastScrolledForward.setValue(Boolean.valueOf(consumed > 0.0f));
            agentTaskCompanion.lastScrolledBackward.setValue(Boolean.valueOf(consumed < 0.0f));
            return consumed;
        }
        return 0.0f;
    }
}

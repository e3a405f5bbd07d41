/*
 * Turns a one-dimensional delta into a scroll on the secondary ViewState and returns what was
 * consumed along the primary axis. primary converts the float to an offset and reverses it if
 * needed, and secondary's source is set to 2 before scrolling. The result is reversed again and
 * reduced to one float.
 */
package app.gesture;

import app.text2.WarehouseApi;

public final class NestedFlingDelegate implements UiEventEmitter {
    public final ViewState primary;
    public final DragStateHolder secondary;

    public NestedFlingDelegate(ViewState viewState, DragStateHolder dragStateHolder) {
        this.primary = viewState;
        this.secondary = dragStateHolder;
    }

    @Override // app.gesture.UiEventEmitter
    public final float onDelta(float f) {
        ViewState viewState = this.primary;
        long offset = viewState.toOffset(f);
        long adjusted = viewState.reverseIfNeeded(offset);
        ViewState viewState2 = this.secondary.state;
        viewState2.source = 2;
        WarehouseApi warehouseApi = viewState2.warehouseApi;
        // applyToScroll is used only when a warehouseApi exists and the scrollable can move in
        // some direction; otherwise performScroll runs directly.
        if (warehouseApi != null && (viewState2.scrollableState.canScrollForward() || viewState2.scrollableState.canScrollBackward())) {
            offset = warehouseApi.applyToScroll(adjusted, viewState2.source, viewState2.performer);
        } else {
            offset = ViewState.performScroll(viewState2, viewState2.scope, adjusted, 2);
        }
        return viewState.toFloat(viewState.singleAxisOffset(viewState.reverseIfNeeded(offset)));
    }
}

/*
 * Holds a single final ViewState reference, which NestedFlingDelegate reads.
 */
package app.gesture;

public final class DragStateHolder {
    public final ViewState state;

    public DragStateHolder(ViewState viewState) {
        this.state = viewState;
    }
}

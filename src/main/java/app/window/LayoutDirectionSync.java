/*
 * A measure policy that lays out nothing and uses each measure pass only to push a fixed layout
 * direction onto a PositionController.
 */
package app.window;

import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LayoutDirectionSync implements MeasurePolicy {
    public final PositionController view;
    public final LayoutDirection direction;

    public LayoutDirectionSync(PositionController view, LayoutDirection direction) {
        super();
        this.view = view;
        this.direction = direction;
    }

    /**
     * Children and constraints are ignored; the direction is pushed first, then a 0 x 0 layout
     * with NO_CONTENT placements is reported, so every remeasure pushes the direction again.
     */
    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long l) {
        this.view.setParentLayoutDirection(this.direction);
        return MeasureScope.layout(scope, 0, 0, EmptyPlacements.NO_CONTENT);
    }
}

/*
 * Reports one system-gesture exclusion rectangle covering the whole area from (0, 0) to (width,
 * height) in the view's own coordinates, replacing the list passed on each update.
 */
package app.window;

import android.graphics.Rect;

import kotlin.collections.CollectionsKt;

public final class GestureExclusionRectsSetter extends ExclusionRectsSetter {
    @Override
    public final void updateExclusionRects(PositionController view, int width, int height) {
        view.setSystemGestureExclusionRects(
                CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}

package app.window

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.unit.LayoutDirection

/** The popup's view: it keeps the areas where the system's edge gestures are left to the popup. */
open class PositionController(context: Context) : View(context) {
    var systemGestureExclusionRects: List<Rect> = emptyList()

    /** The layout direction of the composition the popup is shown from. */
    var parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr
}

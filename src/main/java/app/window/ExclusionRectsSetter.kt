package app.window

/** Updates the popup view's gesture exclusion areas to its new size. */
abstract class ExclusionRectsSetter {
    abstract fun updateExclusionRects(view: PositionController, width: Int, height: Int)
}

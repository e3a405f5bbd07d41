package app.gesture

/** A drag's axis, as DraggableDefaults.draggable and TimedValue take it. */
enum class BannerPageContinuation { Vertical, Horizontal }

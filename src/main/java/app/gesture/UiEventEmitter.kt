package app.gesture

/** Scrolls by a delta and returns how much of it was consumed. */
fun interface UiEventEmitter {
    fun onDelta(delta: Float): Float
}

package app.analytics

/**
 * Prints screen view events to standard output while [enabled] is set.
 */
object ScreenLogger {

    /** Logging is off until this flag is set. */
    var enabled: Boolean = false

    /**
     * Log a screen view event
     * @param screenName The name of the screen being viewed
     */
    fun logScreen(screenName: String) {
        // Returns before building the message, so disabled logging costs only this flag check.
        if (!enabled) {
            return
        }
        println("Analytics: Screen -> ${screenName}")
    }
}

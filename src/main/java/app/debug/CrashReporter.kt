package app.debug

/**
 * Crash and error reporting for the app: reported exceptions and breadcrumbs go to the log while
 * [enabled]. A failure while reporting is itself logged and never replaces the caller's result.
 */
object CrashReporter {
    @JvmStatic
    var enabled: Boolean = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun captureException(e: Throwable) {
        if (enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (captureError: Exception) {
                println("CrashReporter: Failed to capture exception - ${captureError.message}")
            }
        }
    }

    @JvmStatic
    fun addBreadcrumb(message: String, data: Map<String, Any?> = emptyMap()) {
        if (enabled) {
            try {
                println("CrashReporter: Breadcrumb - $message $data")
            } catch (logError: Exception) {
                println("CrashReporter: Failed to add breadcrumb - ${logError.message}")
            }
        }
    }

    @JvmStatic
    fun capture(e: Throwable) = captureException(e)

    @JvmStatic
    fun report(e: Throwable) = captureException(e)

    @JvmStatic
    fun reportException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordException(e: Throwable) = captureException(e)

    @JvmStatic
    fun logExceptionSilent(e: Throwable) = captureException(e)

    @JvmStatic
    fun logHandledException(e: Throwable) = captureException(e)

    @JvmStatic
    fun recordLog(message: String, data: Map<String, Any?> = emptyMap()) = addBreadcrumb(message, data)

    /** A title and its value on one row ([app.ui.screens.TitleValueRow]), lowered (app.report.ComposableCallback). */
    @JvmStatic
    fun drawText(title: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(title, value) }
}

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

    /** An information line: a label and its value. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun infoLine(label: String, value: String) = app.ui.components.LabelValueRow(label, value)


    /** A button card labelled [label] at [size] sp, enabled while [enabled]; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ButtonCard(label: String, size: Int, enabled: Boolean, onClick: () -> Unit) {
        androidx.compose.material3.Button(onClick = onClick, enabled = enabled) {
            androidx.compose.material3.Text(label, fontSize = androidx.compose.ui.unit.TextUnit(size.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp))
        }
    }
}

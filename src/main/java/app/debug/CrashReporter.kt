package app.debug

import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Crash and error reporting for the app: reported exceptions and breadcrumbs go to the log while
 * [enabled]. A failure while reporting is itself logged and never replaces the caller's result.
 */
object CrashReporter {
    /** A label with its count at the end of the row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabelRow(label: String, count: Int) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        ) {
            androidx.compose.material3.Text(label)
            androidx.compose.material3.Text(count.toString(), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
    }

    /** A label followed by its count in brackets. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabelItem(label: String, count: Int) = androidx.compose.material3.Text("$label ($count)")

    /** A switch, on while [state] isn't 0; a tap runs [onToggle]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun toggleSwitch(state: Int, onToggle: () -> Unit, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.material3.Switch(checked = state != 0, onCheckedChange = { onToggle() }, modifier = modifier)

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
}

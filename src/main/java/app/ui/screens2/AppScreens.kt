package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Result of checking one form field (ValidationOk or ValidationError in app.state2), with the
 * wait-time wording the rate-limited auth use cases put in their messages.
 */
abstract class AppScreens {
    companion object {
        @JvmStatic
        fun callIcon(): ImageVector = Icons.Filled.Call

        @JvmStatic
        val checkCircleIcon: ImageVector get() = Icons.Filled.CheckCircle

        /** Slots where screens keep an icon they build once on first use. */
        @JvmStatic
        var spareIconSlotD: ImageVector? = null

        @JvmStatic
        var spareIconSlotN: ImageVector? = null

        @JvmStatic
        var spareIconSlotO: ImageVector? = null

        /** 45 → "45 seconds", 60 → "1 minute", 125 → "2 minutes 5 seconds". */
        @JvmStatic
        fun formatDuration(seconds: Long): String {
            val minutes = seconds / 60
            val rest = seconds % 60
            fun unit(n: Long, name: String) = if (n == 1L) "1 $name" else "$n ${name}s"
            return when {
                minutes == 0L -> unit(rest, "second")
                rest == 0L -> unit(minutes, "minute")
                else -> unit(minutes, "minute") + " " + unit(rest, "second")
            }
        }

        /** A summary figure: its label and value on one row ([app.ui.screens.TitleValueRow]), lowered (app.report.ComposableCallback). */
        @JvmStatic
        fun summaryRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(label, value) }

        /** An info line: its label and value on one row, lowered (app.report.ComposableCallback). */
        @JvmStatic
        fun infoRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(label, value) }
    }
}

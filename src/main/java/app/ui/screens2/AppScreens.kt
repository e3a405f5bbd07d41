package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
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

        /** A transfer summary's label and value on one row. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun transferSummaryRow(label: String, value: String) = app.ui.components.LabelValueRow(label, value)
        /** A card of list items under its title. */
        @JvmStatic
        @Composable
        fun itemListCard(title: String, content: @Composable () -> Unit) = SectionCard(title, content)
    }
}

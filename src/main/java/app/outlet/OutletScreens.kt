package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The outlet screens' composables that the lowered Java lambdas (ParamsInvoker) call statically. */
object OutletScreens {
    /**
     * One figure of an outlet summary (title, subtitle, showLabel, color, label, composer, changed):
     * the title over the subtitle in the given colour (Compose's packed colour value), and the label
     * under them when showLabel is set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun statItem(title: String, subtitle: String, showLabel: Boolean, color: Long, label: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(subtitle, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color(color.toULong()))
                if (showLabel) {
                    Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

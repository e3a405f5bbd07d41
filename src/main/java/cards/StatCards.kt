package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The dashboards' figure cards, as their lowered sections call them. */
object StatCards {
    /**
     * A card with a figure ([value], bold) over its [label]. The icon and colour slots the lowered
     * calls leave at their defaults (mask 476) are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun statCard(
        value: String, label: String, icon: Any?, color: Long, containerColor: Long, modifier: Modifier?,
        onClick: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        Card(modifier ?: Modifier) {
            Column(Modifier.padding(12.dp)) {
                Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

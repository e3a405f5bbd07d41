package servicecards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The service cards of the service lists, as lowered list items (ListItemRenderer) call them. */
object ServiceCards {
    /** A service's base price in rupiah, as the cards show it. */
    @JvmStatic
    fun formatPrice(price: Double): String = app.navigation2.formatPrice(price)

    /** A card: [title] and [price], [subtitle] and the pricing [model] below; a check when [marked]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun serviceCard(
        title: String, price: String, subtitle: String, model: String, marked: Boolean, onClick: () -> Any?, modifier: Modifier,
        composer: u0.n_2, changed: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        Card(modifier.fillMaxWidth().clickable { onClick() }) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleSmall)
                    if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    Text(model, style = MaterialTheme.typography.labelSmall)
                }
                Text(price, style = MaterialTheme.typography.titleSmall)
                if (marked) Icon(Icons.Filled.CheckCircle, "Dipilih", Modifier.padding(start = 8.dp))
            }
        }
    }
}

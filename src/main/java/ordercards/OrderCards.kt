package ordercards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered
import model.Order

/** The order cards of the company order list, as lowered list items (ListItemRenderer) call them. */
object OrderCards {
    /** The order's id and [companyName] (when known); a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderCard(order: Order, companyName: String?, onClick: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick() }) {
                Column(Modifier.padding(12.dp)) {
                    Text(order.id, style = MaterialTheme.typography.titleSmall)
                    if (companyName != null) Text(companyName, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
}

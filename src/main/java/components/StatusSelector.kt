package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A customer's account statuses as the API names them ("blocked" is what blacklisting sets), with their labels. */
private val customerStatuses = listOf("active" to "Aktif", "inactive" to "Nonaktif", "blocked" to "Diblokir")

/** One chip per status; the chip of [selected] is on, and a tap reports its status to [onSelect]. */
@Composable
fun StatusSelector(selected: String, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        customerStatuses.forEach { (status, label) ->
            FilterChip(selected = selected == status, onClick = { onSelect(status) }, label = { Text(label) })
        }
    }
}

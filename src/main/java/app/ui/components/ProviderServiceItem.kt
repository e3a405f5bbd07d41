package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.model.ServiceTemplateItem

/** A service template on a card: its name, category and price per unit, with [note] under it; a tap runs [onClick]. */
@Composable
fun ProviderServiceItem(item: ServiceTemplateItem, note: String?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, fontWeight = FontWeight.SemiBold)
            if (item.categoryName.isNotBlank()) Text(item.categoryName, style = MaterialTheme.typography.bodySmall)
            Text("${item.price} / ${item.unit}")
            note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

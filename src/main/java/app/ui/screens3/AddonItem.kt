package app.ui.screens3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.percentLabel
import app.laundry.PercentageDiscount
import app.model.ProviderServiceAddon
import receipt.CurrencyFormatter

/** One add-on row of the catalog list, lowered (addon, onClick, composer, changed): name, code and description, price (a percentage add-on's percentage) at the end. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UiComposables.AddonItem(addon: ProviderServiceAddon, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick() }) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(addon.name, fontWeight = FontWeight.Bold)
                    Text(addon.code, style = MaterialTheme.typography.bodySmall)
                    addon.description?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                Text(if (addon.pricingType is PercentageDiscount) percentLabel(addon.percentageValue ?: 0.0) else CurrencyFormatter.formatRupiahDouble(addon.price),
                    fontWeight = FontWeight.Medium)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

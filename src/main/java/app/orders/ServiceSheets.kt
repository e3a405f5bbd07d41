package app.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.ServiceTemplateItem
import app.ui.screens.OrderServiceItem
import app.ui.screens.ServiceTier

/** The new order's service sheets. */
object ServiceSheets {
    /**
     * The sheet of one [service] being added to the order (or [current], the line already in the
     * cart for it): tier and quantity, "Simpan" hands them to [onSave] (tier, quantity); "Hapus",
     * shown when [onRemove] is given, takes the line out; closing runs [onDismiss]. Lowered.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun serviceOrderSheet(
        service: ServiceTemplateItem, current: OrderServiceItem?, onSave: Function2<*, *, *>, onRemove: Function0<*>?,
        onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        ServiceOrderSheet(service, current, onSave as (ServiceTier, Float) -> Unit, onRemove?.let { { it() } }, { onDismiss() })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ServiceOrderSheet(
        service: ServiceTemplateItem, current: OrderServiceItem?, onSave: (ServiceTier, Float) -> Unit,
        onRemove: (() -> Unit)?, onDismiss: () -> Unit,
    ) {
        var tier by remember(service.id) { mutableStateOf(current?.deliveryTier ?: ServiceTier.Regular) }
        var quantity by remember(service.id) { mutableStateOf(current?.quantity ?: 1f) }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(service.name, style = MaterialTheme.typography.titleMedium)
                Text("${service.price} / ${service.unit}", style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ServiceTier.entries.forEach { t -> FilterChip(t == tier, { tier = t }, { Text(t.name) }) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ if (quantity > 1f) quantity -= 1f }) { Icon(Icons.Filled.Remove, null) }
                    Text(if (quantity % 1f == 0f) quantity.toInt().toString() else quantity.toString())
                    IconButton({ quantity += 1f }) { Icon(Icons.Filled.Add, null) }
                }
                Text(OrderServiceItem(service, tier, quantity).formattedTotal, style = MaterialTheme.typography.titleSmall)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (onRemove != null) OutlinedButton(onRemove, Modifier.weight(1f)) { Text("Hapus") }
                    Button({ onSave(tier, quantity) }, Modifier.weight(1f)) { Text("Simpan") }
                }
            }
        }
    }
}

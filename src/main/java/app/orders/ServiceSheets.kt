package app.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
     * cart for it): tier and quantity, "Simpan" hands them to [onSave] (tier, quantity); its delete icon,
     * shown when [onRemove] is given, takes the line out; [onDismiss] closes it. Lowered; its
     * restart lambda is DispatchLambda2 kind 0 (through DashboardUi.ServiceOrderSheet).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun serviceOrderSheet(
        service: ServiceTemplateItem, current: OrderServiceItem?, onSave: Function2<*, *, *>, onRemove: Function0<*>?,
        onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = runtime.RestartGroups.group(composer, app.ui.screens.DispatchLambda2(service, current, onSave, onRemove, onDismiss, 0, 0)) {
        ServiceOrderSheet(service, current, onSave as (ServiceTier, Float) -> Unit, onRemove?.let { { it() } }, { onDismiss() })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ServiceOrderSheet(
        service: ServiceTemplateItem, current: OrderServiceItem?, onSave: (ServiceTier, Float) -> Unit,
        onRemove: (() -> Unit)?, onDismiss: () -> Unit,
    ) {
        val tierState = remember(service.id) { u0.b1_2.of(mutableStateOf<Any?>(current?.deliveryTier ?: ServiceTier.Regular)) }
        val tier = tierState.value as ServiceTier
        val quantityState = remember(service.id) { u0.b1_2.of(mutableStateOf(current?.quantity ?: 1f)) }
        val quantity = quantityState.value as Float
        // A service weighed in kilograms steps by half a kilo (ScaleStepAction's compact scale), others by one; the
        // minus stops at one step, and the delete icon takes the line out.
        val halfSteps = app.ui.normalizeUnit(service.unit) == "kg"
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(service.name, style = MaterialTheme.typography.titleMedium)
            Text("${service.price} / ${service.unit}", style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ServiceTier.entries.forEach { t -> FilterChip(t == tier, { tierState.value = t }, { Text(t.name) }) }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ app.ui.screens.ScaleStepAction(halfSteps, quantityState, 0)() }) { Icon(Icons.Filled.Remove, "Kurangi") }
                // The quantity can be typed too (TextInputFilter kind 0: digits and one point, at least one step); a step rewrites the text.
                val quantityText = remember(service.id, quantity) { mutableStateOf<Any?>(if (quantity % 1f == 0f) quantity.toInt().toString() else quantity.toString()) }
                val filter = remember(halfSteps, quantityText) { app.ui.screens.TextInputFilter(halfSteps, quantityText, quantityState as MutableState<Any?>, 0) }
                OutlinedTextField(quantityText.value as String, { filter(it) }, Modifier.width(80.dp), singleLine = true)
                IconButton({ app.ui.screens.ScaleStepAction(halfSteps, quantityState, 1)() }) { Icon(Icons.Filled.Add, "Tambah") }
            }
            Text(OrderServiceItem(service, tier, quantity).formattedTotal, style = MaterialTheme.typography.titleSmall)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onDismiss) { Text("Batal") }
                // Its remove shows the first commit's delete icon, "Remove service" (app.service.ui.DeleteIconButton).
                if (onRemove != null) OutlinedButton(onRemove, Modifier.weight(1f)) { app.service.ui.DeleteIconButton() }
                // Simpan hands the tier and the quantity on (DeferredStateAction kind 0).
                Button(app.ui.screens.DeferredStateAction(0, onSave, tierState, quantityState)::invoke, Modifier.weight(1f)) { Text("Simpan") }
            }
        }
    }
}

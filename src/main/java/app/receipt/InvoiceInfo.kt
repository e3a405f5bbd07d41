@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule

/**
 * The head of an order's invoice, as lowered callers call it: its three header lines (the first
 * bold), the customer's name and phone, one more line, then the pickup address and schedule where
 * there are any. [modifier] null is the plain modifier.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun invoiceInfo(
    title: String,
    lineTwo: String,
    lineThree: String,
    customerName: String,
    customerPhone: String,
    lineFour: String,
    address: PickupAddress?,
    schedule: PickupSchedule?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            listOf(lineTwo, lineThree).filter { it.isNotBlank() }.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            Text(customerName, fontWeight = FontWeight.Bold)
            if (customerPhone.isNotBlank()) Text(customerPhone)
            if (lineFour.isNotBlank()) Text(lineFour)
            address?.summary?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            schedule?.takeIf { it.date.isNotBlank() }?.let { Text("${it.date}, ${it.timeSlot}", style = MaterialTheme.typography.bodySmall) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

package app.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.Customer
import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule
import app.ui.screens2.DashboardSectionsLowered

object SheetComponents {
    /**
     * The pickup sheet (ServiceFormContent variant 0), as lowered callers call it: the fulfilment
     * method, and for all but the outlet drop-off the address and the pickup date and time; Simpan
     * hands the method, the address and the schedule to [onConfirm].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun selectionSheet(
        method: Customer, address: PickupAddress, schedule: PickupSchedule, onConfirm: Function3<*, *, *, *>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        var chosen by remember { mutableStateOf(method) }
        var line by remember { mutableStateOf(address.addressLine) }
        var postal by remember { mutableStateOf(address.postalCode) }
        var date by remember { mutableStateOf(schedule.date) }
        var slot by remember { mutableStateOf(schedule.timeSlot) }
        Column((modifier ?: Modifier).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Customer.entries.chunked(2).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { FilterChip(chosen == it, { chosen = it }, { Text(it.title) }) }
                }
            }
            if (chosen != Customer.StorePickup) {
                OutlinedTextField(line, { line = it }, Modifier.fillMaxWidth(), label = { Text("Alamat") })
                OutlinedTextField(postal, { postal = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Kode Pos") }, singleLine = true)
                OutlinedTextField(date, { date = it }, Modifier.fillMaxWidth(), label = { Text("Tanggal") }, singleLine = true)
                OutlinedTextField(slot, { slot = it }, Modifier.fillMaxWidth(), label = { Text("Jam") }, singleLine = true)
            }
            Button({
                (onConfirm as (Customer, PickupAddress, PickupSchedule) -> Any?)(
                    chosen, address.copy(addressLine = line, postalCode = postal), schedule.copy(date = date, timeSlot = slot),
                )
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
        }
    }
}

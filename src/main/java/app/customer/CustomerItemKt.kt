package app.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The order's customer block in the form lowered callers use (their composer and changed flags last). */
object CustomerItemKt {
    /**
     * The customer actions, one button each: change customer, change address, open the customer,
     * new customer, change schedule and pick the customer.
     */
    @JvmStatic
    fun CustomerItem(
        onChangeCustomer: () -> Unit, onChangeAddress: () -> Unit, onOpen: () -> Unit, onCreate: () -> Unit,
        onChangeSchedule: () -> Unit, onSelect: () -> Unit, composer: Composer, changed: Int,
    ) = DashboardSectionsLowered.run(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(
                "Ganti Pelanggan" to onChangeCustomer, "Ganti Alamat" to onChangeAddress, "Lihat Pelanggan" to onOpen,
                "Pelanggan Baru" to onCreate, "Ganti Jadwal" to onChangeSchedule, "Pilih Pelanggan" to onSelect,
            ).forEach { (label, onClick) -> OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(label) } }
        }
    }
}

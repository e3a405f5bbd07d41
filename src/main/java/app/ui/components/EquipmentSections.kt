package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProviderEquipment
import receipt.CurrencyFormatter

/** The equipment detail's sections (app.customer.ui.EquipmentContentLambda kind 2); a missing value reads "-". */
object EquipmentSections {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    @Composable
    private fun section(title: String, rows: List<Pair<String, Any?>>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                rows.forEach { (label, value) ->
                    Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text(value?.toString() ?: "-")
                    }
                }
            }
        }
    }

    private fun rupiah(value: Double?): String? = value?.let { CurrencyFormatter.formatRupiahDouble(it) }

    @JvmStatic
    fun overviewSection(equipment: ProviderEquipment, composer: Composer, changed: Int) = run(composer) {
        section("Ringkasan", listOf("Nama" to equipment.equipmentName, "Jenis" to equipment.equipmentType, "Status" to equipment.status))
    }

    @JvmStatic
    fun specificationSection(equipment: ProviderEquipment, composer: Composer, changed: Int) = run(composer) {
        section("Spesifikasi", listOf("Merek" to equipment.brand, "Model" to equipment.modelNumber,
            "No. Seri" to equipment.serialNumber, "Kapasitas" to (equipment.capacity ?: equipment.capacityKg?.let { "$it kg" })))
    }

    @JvmStatic
    fun locationSection(equipment: ProviderEquipment, composer: Composer, changed: Int) = run(composer) {
        section("Lokasi", listOf("Lokasi" to equipment.location, "Catatan" to equipment.notes))
    }

    @JvmStatic
    fun purchaseSection(equipment: ProviderEquipment, composer: Composer, changed: Int) = run(composer) {
        section("Pembelian", listOf("Tanggal" to equipment.purchaseDate, "Harga" to rupiah(equipment.purchasePrice),
            "Garansi s/d" to equipment.warrantyExpiresAt))
    }

    @JvmStatic
    fun maintenanceSection(equipment: ProviderEquipment, composer: Composer, changed: Int) = run(composer) {
        section("Pemeliharaan", listOf("Terakhir" to equipment.lastMaintenanceDate, "Berikutnya" to equipment.nextMaintenanceDate,
            "Total Biaya" to rupiah(equipment.totalMaintenanceCost)))
    }
}

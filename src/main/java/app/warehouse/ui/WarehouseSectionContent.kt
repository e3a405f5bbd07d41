package app.warehouse.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Warehouse
import app.ui.components.LabelValueRow

/**
 * The bodies of the warehouse detail's sections, one composable lambda per [kind]: 1 the warehouse's
 * particulars, 2 its contact, 3 its capacity, 4 the movements it allows.
 */
class WarehouseSectionContent(val warehouse: Warehouse, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun content() {
        when (kind) {
            1 -> {
                LabelValueRow("Nama", warehouse.name)
                LabelValueRow("Kode", warehouse.code)
                LabelValueRow("Tipe", WarehouseLabels.typeLabel(warehouse.warehouseType))
                LabelValueRow("Status", WarehouseLabels.statusLabel(warehouse.status))
                if (warehouse.isMain) LabelValueRow("Gudang Utama", "Ya")
                if (!warehouse.description.isNullOrBlank()) LabelValueRow("Deskripsi", warehouse.description)
            }
            2 -> {
                if (!warehouse.contactName.isNullOrBlank()) LabelValueRow("Nama Kontak", warehouse.contactName)
                if (!warehouse.phone.isNullOrBlank()) LabelValueRow("Telepon", warehouse.phone ?: "")
                if (!warehouse.email.isNullOrBlank()) LabelValueRow("Email", warehouse.email ?: "")
            }
            3 -> LabelValueRow("Kapasitas", "${warehouse.capacity} ${warehouse.capacityUnit ?: ""}".trim())
            else -> {
                LabelValueRow("Penerimaan", yesNo(warehouse.allowReceipt))
                LabelValueRow("Pengeluaran", yesNo(warehouse.allowIssue))
                LabelValueRow("Transfer Masuk", yesNo(warehouse.allowTransferIn))
                LabelValueRow("Transfer Keluar", yesNo(warehouse.allowTransferOut))
                LabelValueRow("Penyesuaian", yesNo(warehouse.allowAdjustment))
            }
        }
    }

    private fun yesNo(allowed: Boolean) = if (allowed) "Ya" else "Tidak"
}

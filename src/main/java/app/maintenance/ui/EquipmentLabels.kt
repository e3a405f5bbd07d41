package app.maintenance.ui

import androidx.compose.ui.graphics.Color
import app.compose.theme.AppColors as AccentPalette
import app.laundry.ApplianceType
import app.laundry.DeviceStatus

object EquipmentLabels {

    /**
     * The when has no else branch, so a new DeviceStatus subtype stops compilation here until it
     * is mapped.
     */
    fun statusColor(status: DeviceStatus): Color = when(status) {
        is app.laundry.ActiveStatus2 -> AccentPalette.color04
        is app.laundry.MaintenanceStatus -> Color(0xFFFF9800)
        is app.laundry.BrokenStatus -> AccentPalette.color08
        is app.laundry.DisposedStatus -> AccentPalette.color13
    }

    fun statusLabel(status: DeviceStatus): String = when(status) {
        is app.laundry.ActiveStatus2 -> "Aktif"
        is app.laundry.MaintenanceStatus -> "Dalam Pemeliharaan"
        is app.laundry.BrokenStatus -> "Rusak"
        is app.laundry.DisposedStatus -> "Dibuang/Dijual"
    }

    fun typeLabel(type: ApplianceType): String = when(type) {
        is app.laundry.EquipmentTypeWashingMachine -> "Mesin Cuci"
        is app.laundry.DryerType -> "Pengering"
        is app.laundry.EquipmentTypeIron -> "Setrika"
        is app.laundry.EquipmentTypeSteamPress -> "Steam Press"
        is app.laundry.DryCleanType -> "Mesin Dry Clean"
        is app.laundry.EquipmentTypeWaterHeater -> "Pemanas Air"
        is app.laundry.ArchivedStatus -> "AC"
        is app.laundry.EquipmentTypeScale -> "Timbangan"
        is app.laundry.EquipmentTypeOther -> "Lainnya"
    }

    /**
     * This order sets the order of the type dropdown and the type chips. Every entry also needs a
     * case in typeLabel.
     */
    val typeList = listOf(
        app.laundry.EquipmentTypeWashingMachine, app.laundry.DryerType, app.laundry.EquipmentTypeIron, app.laundry.EquipmentTypeSteamPress,
        app.laundry.DryCleanType, app.laundry.EquipmentTypeWaterHeater, app.laundry.ArchivedStatus, app.laundry.EquipmentTypeScale,
        app.laundry.EquipmentTypeOther
    )
    /**
     * This order sets the order of the status chips. Every entry also needs a case in statusLabel
     * and statusColor.
     */
    val statusList = listOf(
        app.laundry.ActiveStatus2, app.laundry.MaintenanceStatus,
        app.laundry.BrokenStatus, app.laundry.DisposedStatus
    )
}

/*
 * Maps the laundry equipment type and device status singletons to Indonesian display labels and
 * status colors, and gives them in a fixed order through typeList and statusList. Each mapping
 * checks the value's class with a when, and a subtype that is not listed there throws
 * NoWhenBranchMatchedException.
 */
package app.maintenance.ui

import androidx.compose.ui.graphics.Color
import app.compose.theme.AppColors as AccentPalette
import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.laundry.GroupSevenSSingleton as MaintenanceStatus
import app.laundry.GroupSevenSingleton as BrokenStatus
import app.laundry.GroupSevenTSingleton as DisposedStatus

object EquipmentLabels {

    /**
     * A DeviceStatus subtype that is not mapped here throws NoWhenBranchMatchedException.
     */
    fun statusColor(status: DeviceStatus): Color = when(status) {
        is app.laundry.ActiveStatus2 -> AccentPalette.color04
        is MaintenanceStatus -> Color(0xFFFF9800)
        is BrokenStatus -> AccentPalette.color08
        is DisposedStatus -> AccentPalette.color13
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Covers the same four statuses as statusColor. For example, BrokenStatus gives "Rusak".
     */
    fun statusLabel(status: DeviceStatus): String = when(status) {
        is app.laundry.ActiveStatus2 -> "Aktif"
        is MaintenanceStatus -> "Dalam Pemeliharaan"
        is BrokenStatus -> "Rusak"
        is DisposedStatus -> "Dibuang/Dijual"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Covers all nine types in typeList, one for one. ArchivedStatus is labelled "AC" here.
     */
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
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The order here sets the order of equipmentTypeItems in EquipmentForm. Index 0 is the washing
     * machine, which is also the form's default type for new equipment.
     */
    val typeList = listOf(
        app.laundry.EquipmentTypeWashingMachine.INSTANCE, app.laundry.DryerType.INSTANCE, app.laundry.EquipmentTypeIron.INSTANCE, app.laundry.EquipmentTypeSteamPress.INSTANCE,
        app.laundry.DryCleanType.INSTANCE, app.laundry.EquipmentTypeWaterHeater.INSTANCE, app.laundry.ArchivedStatus.INSTANCE, app.laundry.EquipmentTypeScale.INSTANCE,
        app.laundry.EquipmentTypeOther.INSTANCE
    )
    /**
     * Holds exactly the four statuses that statusColor and statusLabel handle, so mapping any
     * entry does not throw.
     */
    val statusList = listOf(
        app.laundry.ActiveStatus2.INSTANCE, MaintenanceStatus.INSTANCE,
        BrokenStatus.INSTANCE, DisposedStatus.INSTANCE
    )
}

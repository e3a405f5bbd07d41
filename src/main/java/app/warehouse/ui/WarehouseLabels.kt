/*
 * Turns outlet statuses and warehouse location types into fixed display labels and holds six
 * location types in a set order. Both label functions match with type checks, so a subclass of a
 * listed case gets that case's label. Any other type reaches the throwing branch.
 */
package app.warehouse.ui

import app.laundry.ActiveStatus
import app.laundry.ClosedStatus
import app.laundry.InactiveStatus
import app.laundry.LocationType
import app.laundry.MaintenanceStatus
import app.laundry.MainWarehouseType
import app.laundry.OutletStatus
import app.laundry.OutletWarehouseType
import app.laundry.ProductionAreaType
import app.laundry.QuarantineLocation
import app.laundry.ReturnStorageLocation
import app.laundry.TransitLocation

object WarehouseLabels {
    /**
     * Built once when the object is first used, in this order: main, outlet, transit, production,
     * return, quarantine.
     */
    @JvmStatic
    val warehouseTypes: List<LocationType> =
        listOf(MainWarehouseType.INSTANCE, OutletWarehouseType.INSTANCE, TransitLocation.INSTANCE, ProductionAreaType.INSTANCE, ReturnStorageLocation.INSTANCE, QuarantineLocation.INSTANCE)

    /**
     * A status without a case here throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun statusLabel(status: OutletStatus): String = when (status) {
        is ActiveStatus -> "Aktif"
        is InactiveStatus -> "Tidak Aktif"
        is MaintenanceStatus -> "Pemeliharaan"
        is ClosedStatus -> "Ditutup"
        else -> throw NoWhenBranchMatchedException()
    }
    /**
     * Like statusLabel, a LocationType without a case here throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun typeLabel(type: LocationType): String = when (type) {
        is MainWarehouseType -> "Gudang Utama"
        is OutletWarehouseType -> "Gudang Outlet"
        is TransitLocation -> "Gudang Transit"
        is ProductionAreaType -> "Area Produksi"
        is ReturnStorageLocation -> "Gudang Retur"
        is QuarantineLocation -> "Gudang Karantina"
        else -> throw NoWhenBranchMatchedException()
    }
}

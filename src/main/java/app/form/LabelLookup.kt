package app.form

import app.laundry.CostingMethod
import app.laundry.FifoOrdering
import app.laundry.InventoryType
import app.laundry.LastPurchaseCostMethod
import app.laundry.ProductStatus
import app.laundry.StandardCostMethod
import app.laundry.WeightedAverageCostMethod

object LabelLookup {
    @JvmStatic
    fun methodLabel(method: CostingMethod): String = when {
        method is StandardCostMethod -> "Standar"
        method is LastPurchaseCostMethod -> "Harga Beli Terakhir"
        method is WeightedAverageCostMethod -> "Rata-rata Tertimbang"
        method is FifoOrdering -> "FIFO"
        else -> throw NoWhenBranchMatchedException()
    }
    @JvmStatic
    fun statusLabel(status: ProductStatus): String = when (status) {
        is ProductStatus.Active -> "Aktif"
        is ProductStatus.Discontinued -> "Tidak Aktif"
        is ProductStatus.Stopped -> "Dihentikan"
        else -> throw NoWhenBranchMatchedException()
    }
    @JvmStatic
    fun typeLabel(type: InventoryType): String = when (type) {
        is InventoryType.RawMaterial -> "Bahan Baku"
        is InventoryType.Consumable -> "Barang Jadi"
        is InventoryType.Spare -> "Konsumabel"
        is InventoryType.SparePart -> "Suku Cadang"
        is InventoryType.PackagingItem -> "Kemasan"
        else -> throw NoWhenBranchMatchedException()
    }
    /**
     * SelectionHandler finds entries by comparing toString() with a dropdown itemId, so each
     * entry's toString() must be distinct. A type missing from this list can never be selected
     * there.
     */
    @JvmField
    val types = listOf(
        InventoryType.RawMaterial,
        InventoryType.Consumable,
        InventoryType.Spare,
        InventoryType.SparePart,
        InventoryType.PackagingItem
    )
    @JvmField
    val statuses = listOf(ProductStatus.Active, ProductStatus.Discontinued, ProductStatus.Stopped)
}

/*
 * Maps inventory costing methods, product statuses and product types to the Indonesian labels
 * shown to users, and holds fixed, ordered lists of the type and status singletons. Each lookup
 * tests the argument's subtype in turn and throws NoWhenBranchMatchedException for any subtype it
 * does not list.
 */
package app.form

import app.laundry.CostingMethod
import app.laundry.FifoOrdering
import app.laundry.ProductType as InventoryType
import app.laundry.RawMaterial
import app.laundry.GroupQRSingleton
import app.laundry.GroupQSingleton
import app.laundry.SparePart
import app.laundry.PackagingItem
import app.laundry.PrimaryRecordType
import app.laundry.DiscontinuedItem
import app.laundry.SecondaryRecordType
import app.laundry.LastPurchaseCostMethod
import app.laundry.ProductStatus
import app.laundry.StandardCostMethod
import app.laundry.WeightedAverageCostMethod

object LabelLookup {
    /**
     * The is-checks run top to bottom and the first match wins, so an object matching two listed
     * method types gets the earlier label.
     */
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
        is PrimaryRecordType -> "Aktif"
        is DiscontinuedItem -> "Tidak Aktif"
        is SecondaryRecordType -> "Dihentikan"
        else -> throw NoWhenBranchMatchedException()
    }
    @JvmStatic
    fun typeLabel(type: InventoryType): String = when (type) {
        is RawMaterial -> "Bahan Baku"
        is GroupQRSingleton -> "Barang Jadi"
        is GroupQSingleton -> "Konsumabel"
        is SparePart -> "Suku Cadang"
        is PackagingItem -> "Kemasan"
        else -> throw NoWhenBranchMatchedException()
    }
    /**
     * SelectionHandler finds the chosen type by comparing each entry's toString() with the
     * dropdown item id, so a type absent from this list can never be set there.
     */
    @JvmField
    val types = listOf<InventoryType>(
        RawMaterial.INSTANCE,
        GroupQRSingleton.INSTANCE,
        GroupQSingleton.INSTANCE,
        SparePart.INSTANCE,
        PackagingItem.INSTANCE
    )
    @JvmField
    val statuses = listOf<ProductStatus>(PrimaryRecordType.INSTANCE, DiscontinuedItem.INSTANCE, SecondaryRecordType.INSTANCE)
}

/*
 * Maps the inventory's category, unit and stock-movement singletons to Indonesian display text and
 * category icons, and stock levels to a status color and label. categoryTypes and unitTypes set
 * the order of the filter options, and each label or icon function picks its result with a `when`
 * on the subtype. A subtype with no case falls to `else` and throws NoWhenBranchMatchedException.
 * The two stock-status functions share the same quantity thresholds: zero, the minimum, and 1.5
 * times the minimum.
 */
package app.inventory.screen

import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Sell
import app.compose.theme.AppColors as AccentPalette
import app.laundry.AdjustmentMinusType
import app.laundry.OptionKindSingleton
import app.laundry.ArchivedItem
import app.laundry.ItemType as ChemicalType
import app.laundry.DefaultExtraService
import app.laundry.DefaultStatusMarker
import app.laundry.DefaultUnit
import app.laundry.DryCleanChemicalItemType
import app.laundry.GroupNineRSingleton as FragranceItemType
import app.laundry.GroupNineSSingleton as HangerItemType
import app.laundry.InMovementType
import app.laundry.InvoiceItem
import app.laundry.GroupNineSingleton as LabelItemType
import app.laundry.OpeningStockType
import app.laundry.GroupNineTSingleton as OtherItemType
import app.laundry.OutMovementType
import app.laundry.PackUnit2
import app.laundry.PiecesUnit
import app.laundry.QuarterlyItem
import app.laundry.ReturnItem
import app.laundry.ReturnMovementType
import app.laundry.RetiredItem
import app.laundry.RollUnit2
import app.laundry.StockMovementType2
import app.laundry.StockTransferItem
import app.laundry.TransferInType
import app.laundry.TransferOutType
import app.laundry.UnitOfMeasure2
import app.laundry.WasteMovementType

// ==================== HELPERS ====================

object InventoryLabels {
    // Category filter options, one per chemical type
    @JvmStatic
    val categoryTypes = listOf(DefaultUnit.INSTANCE, QuarterlyItem.INSTANCE, FragranceItemType.INSTANCE, DefaultStatusMarker.INSTANCE, RetiredItem.INSTANCE, DryCleanChemicalItemType.INSTANCE, ArchivedItem.INSTANCE, HangerItemType.INSTANCE, LabelItemType.INSTANCE, OtherItemType.INSTANCE)

    /** The inventory form's category entries under the name its field sections read. */
    val options get() = categoryTypes

    // Unit filter options, one per unit of measure
    val unitTypes = listOf(StockTransferItem.INSTANCE, InvoiceItem.INSTANCE, ReturnItem.INSTANCE, PiecesUnit.INSTANCE, DefaultExtraService.INSTANCE, PackUnit2.INSTANCE, RollUnit2.INSTANCE)

    /**
     * A ChemicalType subtype without a case here throws NoWhenBranchMatchedException. Several
     * types share one icon.
     */
    fun categoryIcon(type: ChemicalType) = when (type) {
        is DefaultUnit       -> androidx.compose.material.icons.Icons.Default.CleaningServices
        is QuarterlyItem     -> m0.c_2.g0()
        is FragranceItemType    -> m0.c_2.g0()
        is DefaultStatusMarker     -> m0.d_2.P()
        is RetiredItem -> m0.d_2.P()
        is DryCleanChemicalItemType   -> m0.d_2.P()
        is ArchivedItem  -> m0.j_2.f0()
        is HangerItemType  -> androidx.compose.material.icons.Icons.Default.Sell
        is LabelItemType -> m0.b_2.E()
        is OtherItemType -> m0.d_2.Q()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Covers the same ten subtypes as categoryTypes and categoryIcon, so a new category needs a
     * case in all three or this call throws.
     */
    @JvmStatic
    fun categoryLabel(type: ChemicalType) = when (type) {
        is DefaultUnit       -> "Deterjen"
        is QuarterlyItem     -> "Pelembut"
        is FragranceItemType    -> "Pewangi"
        is DefaultStatusMarker     -> "Pemutih"
        is RetiredItem -> "Penghilang Noda"
        is DryCleanChemicalItemType   -> "Kimia Dry Clean"
        is ArchivedItem  -> "Kemasan"
        is HangerItemType  -> "Gantungan"
        is LabelItemType -> "Label"
        is OtherItemType -> "Lainnya"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Branches are tried top to bottom, so the first match wins. For example, with maximum 100 and
     * minimum 10, quantity 0 or 10 gives color08, 15 gives color06 (15 <= 15) and 16 gives
     * color04.
     */
    fun stockStatusColor(quantity: Double, minimum: Double, maximum: Double) = when {
        // A non-positive maximum overrides every quantity: quantity 50, minimum 10, maximum 0
        // still gives color13.
        maximum <= 0        -> AccentPalette.color13
        quantity <= 0       -> AccentPalette.color08
        quantity <= minimum -> AccentPalette.color08
        // With minimum 0, any positive quantity skips every threshold and gets color04.
        quantity <= minimum * 1.5 -> AccentPalette.color06
        else                -> AccentPalette.color04
    }

    /**
     * Uses the same quantity thresholds as stockStatusColor but takes no maximum, so an item whose
     * color is color13 still gets a label chosen by its quantity.
     */
    fun stockStatusLabel(quantity: Double, minimum: Double) = when {
        // Tested before the minimum, so quantity 0 with minimum 0 reads "Habis" rather than
        // "Kritis".
        quantity <= 0       -> "Habis"
        quantity <= minimum -> "Kritis"
        quantity <= minimum * 1.5 -> "Rendah"
        else                -> "Cukup"
    }

    /**
     * A movement type without a case here throws NoWhenBranchMatchedException, as does a unit
     * without one in unitLabel.
     */
    fun movementLabel(type: StockMovementType2) = when (type) {
        is InMovementType     -> "Masuk"
        is OutMovementType    -> "Keluar"
        is OptionKindSingleton -> "Penyesuaian +"
        is AdjustmentMinusType -> "Penyesuaian -"
        is TransferInType     -> "Transfer Masuk"
        is TransferOutType -> "Transfer Keluar"
        is ReturnMovementType  -> "Retur"
        is WasteMovementType -> "Limbah"
        is OpeningStockType -> "Stok Awal"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Has one case for each of the seven units in unitTypes, in the same order.
     */
    @JvmStatic
    fun unitLabel(unit: UnitOfMeasure2) = when (unit) {
        is StockTransferItem  -> "Kg"
        is InvoiceItem  -> "Liter"
        is ReturnItem  -> "Ml"
        is PiecesUnit  -> "Buah"
        is DefaultExtraService -> "Kotak"
        is PackUnit2  -> "Pak"
        is RollUnit2  -> "Rol"
        else -> throw NoWhenBranchMatchedException()
    }

}

/*
 * Appends a load-more page to one of nine list states chosen by an integer kind and returns the
 * new state. Both the response items and the state are cast, so a kind that does not match the
 * state's type fails with ClassCastException, and an unlisted kind throws
 * IllegalArgumentException.
 */
package app.loader

import app.equipment.EquipmentState
import app.inventory.InventoryState
import app.pagination.PaginatedApiResponse
import app.productcategory.ProductCategoryState
import app.promo.state.PromoManagementState
import app.receipt2.GoodsReceiptState
import app.staff.StaffListState
import app.stock.StockState
import app.warehouse.WarehouseState

/**
 * Adds a further page (load more) to the list state selected by [kind]: the items go after the
 * ones held, page, hasNext and total come from the response, and loading ends. The stock,
 * warehouse, equipment, receipt and supply pages keep what the state's filter and search name, as the first
 * page does ([ReloadStateReducer]).
 */
class PageLoadedUpdate(
    private val page: PaginatedApiResponse<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        // Typing the items as List<Nothing> lets the same value be added to every state's list;
        // the filtering branches recast it to their model type first.
        val items = page.data as List<Nothing>
        return when (kind) {
            // Paging is overwritten, not merged: 20 held items plus a page-2 response of 20 gives
            // 40 items and currentPage 2.
            0 -> (state as ProductState).let { it.copy(isLoading = false, products = it.products + items, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            1 -> (state as ProductCategoryState).let { it.copy(isLoading = false, categories = it.categories + items, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            2 -> (state as PromoManagementState).let { it.copy(isLoading = false, promos = it.promos + items, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            // The staff state takes totalPages from the response rather than total.
            3 -> (state as StaffListState).let { it.copy(isLoading = false, staff = it.staff + items, currentPage = page.page, totalPages = page.totalPages, hasNext = page.hasNext) }
            4 -> (state as StockState).let { it.copy(isLoading = false, stocks = it.stocks + (items as List<app.model.Stock>).filter(it::shows), currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            // An empty searchQuery is contained in every name and code, so then only the type
            // filter decides; a null selectedTypeFilter lets every type through.
            5 -> (state as WarehouseState).let { it.copy(isLoading = false, warehouses = it.warehouses + (items as List<app.model.Warehouse>).filter { w -> (it.selectedTypeFilter == null || w.warehouseType == it.selectedTypeFilter) &&
                (w.name.contains(it.searchQuery, true) || w.code.contains(it.searchQuery, true)) }, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            6 -> (state as EquipmentState).let { it.copy(isLoading = false, equipments = it.equipments + (items as List<app.model.ProviderEquipment>).filter(it::shows), currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            // Statuses are compared as text, so the filter and the item status need not be the
            // same type, only print the same.
            10 -> (state as GoodsReceiptState).let { it.copy(isLoading = false, receipts = it.receipts + (items as List<app.model.GoodsReceipt>).filter { r -> (it.selectedStatusFilter == null || r.status.toString() == it.selectedStatusFilter.toString()) &&
                (r.receiptNumber.contains(it.searchQuery, true) || r.supplierName.contains(it.searchQuery, true)) }, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            // A null itemCode counts as empty text, so such an item matches on its code only when
            // the search is empty.
            11 -> (state as InventoryState).let { it.copy(isLoading = false, inventoryItems = it.inventoryItems + (items as List<app.model.ProviderInventory>).filter { i -> (it.selectedTypeFilter == null || i.itemType == it.selectedTypeFilter) &&
                (i.itemName.contains(it.searchQuery, true) || i.itemCode.orEmpty().contains(it.searchQuery, true)) }, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            else -> throw IllegalArgumentException("PageLoadedUpdate kind $kind")
        }
    }
}

package app.loader

import app.auth4.CacheRead
import app.equipment.EquipmentState
import app.inventory.InventoryState
import app.pagination.PaginatedApiResponse
import app.productcategory.ProductCategoryState
import app.promo.state.PromoManagementState
import app.receipt2.GoodsReceiptState
import app.staff.StaffListState
import app.stock.StockState
import app.warehouse.WarehouseState

/** Writes a freshly loaded page into the list state selected by [index]. */
class ReloadStateReducer(
    private val cacheRead: CacheRead<*>,
    private val pageInfo: PaginatedApiResponse<*>,
    private val index: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) : Any? {
        // Read when the reducer runs, not when it is built, so it reflects the cache state at that
        // moment.
        val revalidating = cacheRead.revalidating;
        // The page's items are of the element type of the list they replace in each state.
        val items = pageInfo.data as List<Nothing>
        // Every branch replaces the whole list with this page and clears isLoading and error.
        // Page, hasNext and paging totals come from the response. Index 8 and above go to
        // InventoryState.
        return when (index) {
            0 -> (p1 as ProductState).copy(isLoading = false, isRevalidating = revalidating, error = null, products = items, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            1 -> (p1 as ProductCategoryState).copy(isLoading = false, isRevalidating = revalidating, error = null, categories = items, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            2 -> (p1 as PromoManagementState).copy(isLoading = false, isRevalidating = revalidating, error = null, promos = items, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            // The staff list stores totalPages from the response instead of total.
            3 -> (p1 as StaffListState).copy(isLoading = false, isRevalidating = revalidating, staff = items, currentPage = pageInfo.page, totalPages = pageInfo.totalPages, hasNext = pageInfo.hasNext, error = null)
            // The stock list keeps the warehouse the filter names and what the search finds in its product's name or SKU.
            4 -> (p1 as StockState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                stocks = (items as List<app.model.Stock>).filter(p1::shows), currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            // The warehouses keep the type the filter names and what the search finds in name or code.
            5 -> (p1 as WarehouseState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                warehouses = (items as List<app.model.Warehouse>).filter { w -> (p1.selectedTypeFilter == null || w.warehouseType == p1.selectedTypeFilter) &&
                    (w.name.contains(p1.searchQuery, true) || w.code.contains(p1.searchQuery, true)) }, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            // The machines keep what the search and the type and status filters name.
            6 -> (p1 as EquipmentState).copy(isLoading = false, isRevalidating = revalidating, error = null, equipments = (items as List<app.model.ProviderEquipment>).filter(p1::shows), currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            // The receipts keep the status the filter names and what the search finds in number or supplier.
            7 -> (p1 as GoodsReceiptState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                receipts = (items as List<app.model.GoodsReceipt>).filter { r -> (p1.selectedStatusFilter == null || r.status.toString() == p1.selectedStatusFilter.toString()) &&
                    (r.receiptNumber.contains(p1.searchQuery, true) || r.supplierName.contains(p1.searchQuery, true)) }, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
            // The supplies keep the type the filter names and what the search finds in name or code.
            else -> (p1 as InventoryState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                inventoryItems = (items as List<app.model.ProviderInventory>).filter { i -> (p1.selectedTypeFilter == null || i.itemType == p1.selectedTypeFilter) &&
                    (i.itemName.contains(p1.searchQuery, true) || i.itemCode.orEmpty().contains(p1.searchQuery, true)) }, currentPage = pageInfo.page, hasNext = pageInfo.hasNext, total = pageInfo.total)
        }
    }
}

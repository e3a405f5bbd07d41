/*
 * Maps an integer index to one state update. It casts the incoming state and the success payload
 * to the types that index expects and returns a copy with only the named fields changed. The
 * caller must pair the index with the matching state and payload, or the cast throws
 * ClassCastException. Casts to generic lists are unchecked, so a wrong element type fails only
 * when an element is read. Indexes 0 to 27 each have their own case, and any other value falls to
 * the journal detail update.
 */
package app.loader

import app.model.FinancialStatement
import app.model.FiscalPeriod
import app.model.CustomerLoyaltyAccount as MyLoyaltyAccount
import app.model.Product
import app.model.ProductCategory
import app.api.StaffOutletInfo as ProviderOutlet
import app.model.ProviderPromo
import app.api.StaffRoleInfo as ProviderRole
import app.model.ProviderStaff
import app.model.StockTransfer
import app.model.Warehouse
import app.model.Journal
import app.pagination.PaginatedApiResponse
import app.promo.state.LoyaltyTierState
import app.promo.state.PromoAnalyticsState
import app.promo.state.PromoManagementState
import app.productcategory.ProductCategoryState
import app.staff.StaffDetailState
import app.staff.StaffPasswordState
import app.staff.StaffRolePermissionState
import app.stock.StockState
import app.transfer.TransferState
import app.warehouse.WarehouseState
import app.finance.state.FinancialStatementState
import app.finance.state.FiscalPeriodState
import app.finance.state.JournalDetailState
import app.result.Success

/** Writes a successful result into the state selected by [index]. */
class ProductReducer(
    private val payload: Success<*>,
    private val index: Int
) : Function1<Any?, Any?> {

    /**
     * Loading and saving flags are cleared only where a case names them; other cases leave those
     * flags as they were.
     */
    override fun invoke(p1: Any?) : Any? = when (index) {
            0 -> (p1 as ProductState).copy(categories = (payload.value as PaginatedApiResponse<app.model.ProductCategory>).data)
            // Indexes 1 and 2 store the same product but end different work: 1 clears detail
            // loading and 2 clears saving.
            1 -> (p1 as ProductState).copy(selectedProduct = payload.value as Product, isDetailLoading = false)
            2 -> (p1 as ProductState).copy(selectedProduct = payload.value as Product, isSaving = false)
            // Categories follow the same split: 3 ends detail loading and 4 ends saving.
            3 -> (p1 as ProductCategoryState).copy(selectedCategory = payload.value as ProductCategory, isDetailLoading = false)
            4 -> (p1 as ProductCategoryState).copy(selectedCategory = payload.value as ProductCategory, isSaving = false)
            // Clears the error as well as loading; the page's items are cast to loyalty accounts
            // without checking each one.
            5 -> (p1 as LoyaltyTierState).copy(isLoading = false, error = null, accounts = (payload.value as PaginatedApiResponse<*>).data as List<MyLoyaltyAccount>)
            6 -> (p1 as PromoAnalyticsState).copy(promos = (payload.value as PaginatedApiResponse<app.model.ProviderPromo>).data, isLoading = false, error = null)
            7 -> (p1 as PromoManagementState).copy(selectedPromo = payload.value as ProviderPromo, isDetailLoading = false)
            8 -> (p1 as PromoManagementState).copy(selectedPromo = payload.value as ProviderPromo, isSaving = false)
            // Indexes 9 to 11 fill staff, roles and outlets separately and touch no flags.
            9 -> (p1 as StaffDetailState).copy(staff = payload.value as ProviderStaff)
            10 -> (p1 as StaffDetailState).copy(roles = payload.value as List<ProviderRole>)
            11 -> (p1 as StaffDetailState).copy(outlets = payload.value as List<ProviderOutlet>)
            // App access follows the staff user id: a null userId gives false, and any other value
            // gives true.
            12 -> (p1 as app.staff.StaffPasswordState).copy(staff = payload.value as ProviderStaff, isLoading = false, hasAppAccess = (payload.value as ProviderStaff).userId != null)
            13 -> (p1 as app.staff.StaffRolePermissionState).copy(staff = payload.value as ProviderStaff)
            14 -> (p1 as StockState).copy(products = (payload.value as PaginatedApiResponse<app.model.Product>).data)
            15 -> (p1 as StockState).copy(batches = (payload.value as PaginatedApiResponse<app.model.StockBatch>).data, isBatchesLoading = false)
            16 -> (p1 as StockState).copy(movements = (payload.value as PaginatedApiResponse<app.model.StockMovement>).data, isMovementsLoading = false)
            17 -> (p1 as TransferState).copy(selectedTransfer = payload.value as StockTransfer, isDetailLoading = false)
            // Index 18 ends items loading, while 21 sets the same list and leaves that flag
            // unchanged.
            18 -> (p1 as TransferState).copy(transferItems = (payload.value as PaginatedApiResponse<app.model.StockTransferItem>).data, isItemsLoading = false)
            // Appends the page to the transfers already held instead of replacing them, so 20 held
            // plus a page of 20 gives 40; page, hasNext and total come from the response.
            19 -> (p1 as TransferState).copy(isLoading = false, transfers = (p1 as TransferState).transfers + (payload.value as PaginatedApiResponse<app.model.StockTransfer>).data, currentPage = (payload.value as PaginatedApiResponse<app.model.StockTransfer>).page, hasNext = (payload.value as PaginatedApiResponse<app.model.StockTransfer>).hasNext, total = (payload.value as PaginatedApiResponse<app.model.StockTransfer>).total)
            20 -> (p1 as TransferState).copy(warehouses = (payload.value as PaginatedApiResponse<app.model.Warehouse>).data)
            21 -> (p1 as TransferState).copy(transferItems = (payload.value as PaginatedApiResponse<app.model.StockTransferItem>).data)
            22 -> (p1 as TransferState).copy(products = (payload.value as PaginatedApiResponse<app.model.Product>).data)
            // Indexes 23 and 24 both store the transfer and end saving.
            23 -> (p1 as TransferState).copy(selectedTransfer = payload.value as StockTransfer, isSaving = false)
            24 -> (p1 as TransferState).copy(selectedTransfer = payload.value as StockTransfer, isSaving = false)
            25 -> (p1 as WarehouseState).copy(selectedWarehouse = payload.value as Warehouse, isSaving = false)
            26 -> (p1 as FinancialStatementState).copy(statements = (payload.value as PaginatedApiResponse<*>).data as List<FinancialStatement>, isLoading = false)
            27 -> (p1 as FiscalPeriodState).copy(periods = (payload.value as PaginatedApiResponse<*>).data as List<FiscalPeriod>, isLoading = false)
            else -> (p1 as JournalDetailState).copy(journal = payload.value as Journal, isLoading = false)
        }
}

/*
 * Builds the application's view models, stores and two HTTP clients for Koin, choosing one
 * constructor by the integer kind fixed at creation. Each call to invoke resolves every
 * constructor argument from the given Koin scope by its class and returns the new object typed as
 * Any. The object is only as correct as the kind it was created with, because nothing here checks
 * that the kind matches the type the definition is registered under. Every needed dependency type
 * must be resolvable in the same scope, or building that kind fails.
 */
package app.di

import app.adjustment.AdjustmentViewModel
import app.api.AccountClient
import app.api.AddressApi
import app.api.AuthenticatedUserApi
import app.api.CustomerLoyaltyAccountClient
import app.api.FinancialStatementClient
import app.api.FiscalPeriodApi
import app.api.GoodsReceiptClient
import app.api.GoodsReceiptItemsApi
import app.api.InvoiceApi
import app.api.InvoiceLineItemApi
import app.api.JournalApi
import app.api.JournalLinesApi
import app.api.LedgerApiClient
import app.api.MovementApi
import app.api.OrderApiClient
import app.api.OrderItemApiClient
import app.api.PaymentApiClient
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.ProviderEquipmentClient
import app.api.ProviderInventoryClient
import app.api.ProviderInventoryTransactionClient
import app.api.ProviderPromoClient
import app.api.ProviderStaffClient
import app.api.ReconciliationClient
import app.api.SettlementApi
import app.api.StockAdjustmentApi
import app.api.StockAdjustmentItemClient
import app.api.StockApiClient
import app.api.StockBatchApi
import app.api.StockTransferApi
import app.api.StockTransferItemApi
import app.api.WarehouseApiClient
import app.auth.ApiConfig
import app.auth4.SessionManager
import app.cache2.AccountRepository
import app.cache2.GoodsReceiptRepository
import app.cache2.InvoiceRepository
import app.cache2.OrdersCache
import app.cache2.PaymentRepository
import app.cache2.ProductCategoryRepository
import app.cache2.ProductRepository
import app.cache2.ProviderEquipmentRepository
import app.cache2.ProviderInventoryRepository
import app.cache2.PromoCache
import app.cache2.ReviewRepository
import app.cache2.SettlementRepository
import app.cache2.StaffCache
import app.cache2.StockAdjustmentRepository
import app.cache2.StocksCache
import app.cache2.StockTransfersCache
import app.cache2.WarehousesCache
import app.equipment.EquipmentViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.FiscalPeriodViewModel
import app.finance.state.JournalViewModel
import app.finance.state.JournalViewModel2
import app.finance.state.LedgerViewModel
import app.finance.state.AccountViewModel
import app.finance.state.ReconciliationViewModel
import app.inventory.InventoryViewModel
import app.loader.ProductViewModel
import app.order.OrderStatsViewModel
import app.order.OrderViewModel
import app.productcategory.ProductCategoryViewModel
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.receipt2.ReceiptViewModel
import app.staff.RolePermissionViewModel
import app.staff.StaffDetailViewModel
import app.staff.StaffFormViewModel
import app.staff.StaffFormViewModel2
import app.stock.StockViewModel
import app.transfer.TransferViewModel
import app.warehouse.WarehouseViewModel
import billing.ui.InvoiceViewModel
import billing.ui.PaymentViewModel
import billing.ui.SettlementViewModel

import io.ktor.client.HttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definition body; kind selects which dependency is built.
class ServiceFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The params holder is never read, so parameters passed at injection time have no effect.
     * Arguments are looked up in the scope on each invocation, in the order listed, which must
     * match each constructor's parameter order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // Kinds 0 to 9 follow the usual shape of API clients first, then a cache or repository,
        // then SessionManager last, which the session-aware view models take as their final
        // argument.
        0 -> EquipmentViewModel(
            scope.get(ProviderEquipmentClient::class), scope.get(ProviderEquipmentRepository::class), scope.get(SessionManager::class))
        1 -> InventoryViewModel(
            scope.get(ProviderInventoryClient::class), scope.get(ProviderInventoryTransactionClient::class), scope.get(ProviderInventoryRepository::class), scope.get(SessionManager::class))
        2 -> WarehouseViewModel(
            scope.get(WarehouseApiClient::class), scope.get(AddressApi::class), scope.get(WarehousesCache::class), scope.get(SessionManager::class))
        // StockViewModel needs ProductApi as well as the stock, batch and movement APIs. Kinds 4,
        // 5, 6 and 9 resolve ProductApi too.
        3 -> StockViewModel(
            scope.get(StockApiClient::class), scope.get(StockBatchApi::class), scope.get(MovementApi::class), scope.get(ProductApi::class), scope.get(StocksCache::class), scope.get(SessionManager::class))
        4 -> ReceiptViewModel(
            scope.get(GoodsReceiptClient::class), scope.get(GoodsReceiptItemsApi::class), scope.get(WarehouseApiClient::class), scope.get(ProductApi::class), scope.get(GoodsReceiptRepository::class), scope.get(SessionManager::class))
        5 -> TransferViewModel(
            scope.get(StockTransferApi::class), scope.get(StockTransferItemApi::class), scope.get(WarehouseApiClient::class), scope.get(ProductApi::class), scope.get(StockTransfersCache::class), scope.get(SessionManager::class))
        // The adjustment branch has seven arguments, the longest list here. It needs
        // StockApiClient alongside the adjustment APIs and the warehouse client.
        6 -> AdjustmentViewModel(
            scope.get(StockAdjustmentApi::class), scope.get(StockAdjustmentItemClient::class), scope.get(WarehouseApiClient::class), scope.get(ProductApi::class), scope.get(StockApiClient::class), scope.get(StockAdjustmentRepository::class), scope.get(SessionManager::class))
        7 -> ProductCategoryViewModel(
            scope.get(ProductCategoryClient::class), scope.get(ProductCategoryRepository::class), scope.get(SessionManager::class))
        // Unlike most branches, OrderViewModel is built without SessionManager. Kind 20 asks the
        // scope for the same OrdersCache type.
        8 -> OrderViewModel(
            scope.get(OrderApiClient::class), scope.get(OrderItemApiClient::class), scope.get(OrdersCache::class))
        9 -> ProductViewModel(
            scope.get(ProductApi::class), scope.get(ProductCategoryClient::class), scope.get(ProductRepository::class), scope.get(ProductCategoryRepository::class), scope.get(SessionManager::class))
        // Kinds 10 and 21 build API clients rather than view models. Each takes the HttpClient
        // registered under the qualifier "authenticated", not an unqualified one, plus the fixed
        // ApiConfig.BASE_URL. Kind 1 asks the scope for both of these client types.
        10 -> ProviderInventoryClient(scope.get(HttpClient::class, named("authenticated")), ApiConfig.BASE_URL)
        // Kinds 11 and 13 request the same three dependency types, ProviderPromoClient, PromoCache
        // and SessionManager, for two different stores.
        11 -> PromoListStore(scope.get(ProviderPromoClient::class), scope.get(PromoCache::class), scope.get(SessionManager::class))
        12 -> LoyaltyViewModel(
            scope.get(CustomerLoyaltyAccountClient::class), scope.get(SessionManager::class))
        13 -> PromoAnalyticsStore(scope.get(ProviderPromoClient::class), scope.get(PromoCache::class), scope.get(SessionManager::class))
        // Kinds 14 to 16 are the billing view models from the billing.ui package. Each pairs its
        // API with a repository and the session.
        14 -> InvoiceViewModel(scope.get(InvoiceApi::class), scope.get(InvoiceLineItemApi::class), scope.get(InvoiceRepository::class), scope.get(SessionManager::class))
        15 -> SettlementViewModel(scope.get(SettlementApi::class), scope.get(SettlementRepository::class), scope.get(SessionManager::class))
        16 -> PaymentViewModel(scope.get(PaymentApiClient::class), scope.get(PaymentRepository::class), scope.get(SessionManager::class))
        17 -> AccountViewModel(scope.get(AccountClient::class), scope.get(AccountRepository::class), scope.get(SessionManager::class))
        18 -> JournalViewModel(scope.get(JournalApi::class), scope.get(SessionManager::class))
        // This second journal view model takes JournalLinesApi and no SessionManager, whereas kind
        // 18 takes only JournalApi and the session.
        19 -> JournalViewModel2(scope.get(JournalApi::class), scope.get(JournalLinesApi::class))
        20 -> OrderStatsViewModel(
            scope.get(OrdersCache::class), scope.get(ReviewRepository::class), scope.get(SessionManager::class))
        21 -> ProviderInventoryTransactionClient(scope.get(HttpClient::class, named("authenticated")), ApiConfig.BASE_URL)
        // AccountClient is resolved here and in kinds 17 and 25, so those three view models all
        // depend on the same client type.
        22 -> LedgerViewModel(
            scope.get(LedgerApiClient::class), scope.get(AccountClient::class), scope.get(SessionManager::class))
        23 -> FinancialStatementViewModel(scope.get(FinancialStatementClient::class), scope.get(SessionManager::class))
        24 -> FiscalPeriodViewModel(scope.get(FiscalPeriodApi::class), scope.get(SessionManager::class))
        // Reconciliation additionally needs AuthenticatedUserApi, the only branch that resolves
        // it.
        25 -> ReconciliationViewModel(scope.get(ReconciliationClient::class), scope.get(AuthenticatedUserApi::class), scope.get(AccountClient::class), scope.get(SessionManager::class))
        26 -> StaffFormViewModel(scope.get(ProviderStaffClient::class), scope.get(StaffCache::class), scope.get(SessionManager::class))
        27 -> StaffDetailViewModel(
            scope.get(ProviderStaffClient::class), scope.get(StaffCache::class), scope.get(SessionManager::class))
        // Kinds 26 to 28 share identical argument lists. The else branch catches every other kind,
        // including negative values and anything above 28, and builds RolePermissionViewModel
        // without SessionManager. A mistyped kind therefore yields that view model instead of an
        // error.
        28 -> StaffFormViewModel2(scope.get(ProviderStaffClient::class), scope.get(StaffCache::class), scope.get(SessionManager::class))
        else -> RolePermissionViewModel(scope.get(ProviderStaffClient::class), scope.get(StaffCache::class))
    }
}

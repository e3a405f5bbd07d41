/*
 * Builds dependency-injection instances by number: each dispatcher carries one definitionIndex,
 * and when Koin invokes it with a Scope and a ParametersHolder, the when on that index picks which
 * object to construct. Most branches resolve an API client from the scope and bind it as the
 * receiver of run. They then resolve the shared EntityCacheStore and ConnectivityMonitor and pass
 * all three into a cache or repository. The params argument is never read, so every constructor
 * input comes from the scope, and each type a branch asks for must be registered in that scope
 * chain.
 */
package app.di

import app.api.AccountClient
import app.api.ApiClient
import app.api.CustomerApiClient
import app.api.GoodsReceiptClient
import app.api.InvoiceApi
import app.api.NotificationClient
import app.api.OrderApiClient
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.PaymentApiClient
import app.api.ProviderInventoryClient
import app.api.ProviderPromoClient
import app.api.ProviderServiceTemplateClient
import app.api.ReviewClient
import app.api.ServiceCategoryClient
import app.api.ServiceTypeTemplateApi
import app.api.SettlementApi
import app.api.StockAdjustmentApi
import app.api.StockApiClient
import app.api.StockTransferApi
import app.api.WarehouseApiClient
import app.auth.ApiConfig
import app.auth.ConnectivityMonitor
import app.auth4.AuthRepository
import app.auth4.CategoryRepository
import app.auth4.NavConfigMain
import app.auth4.SessionManager
import app.auth4.UserProfileCache
import auth.dto.AuthApiClient
import app.biometric.BiometricAuthHandler
import app.biometric.BiometricAuthManager
import app.cache2.AccountRepository
import app.cache2.CustomerRepository
import app.cache2.GoodsReceiptRepository
import app.cache2.InvoiceRepository
import app.cache2.NotificationsCache
import app.cache2.OrderDeliveriesCache
import app.cache2.OrderItemsCache
import app.cache2.OrderPickupsCache
import app.cache2.OrderStatusTimelineRepository
import app.cache2.OrdersCache
import app.cache2.PaymentRepository
import app.cache2.ProviderInventoryRepository
import app.cache2.PromoCache
import app.cache2.ReviewRepository
import app.cache2.SettlementRepository
import app.cache2.StockAdjustmentRepository
import app.cache2.StockTransfersCache
import app.cache2.StocksCache
import app.cache2.WarehousesCache
import app.config.EntityCacheStore
import app.config.MediaCacheDao
import app.config.TodoDao
import app.crypto.CryptoProvider
import app.crypto.CryptoStore
import app.sync3.SyncManager
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import io.ktor.client.HttpClient

/** Dispatches to the correct module-scope definition via switch on definitionIndex. */
class DefinitionDispatcher(val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any?> {
    @Suppress("NAME_SHADOWING")
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Values 0 through 28 select a specific definition, and any other index, including a
        // negative one, falls to the final branch. The result comes back as Any?, so the caller
        // gets it untyped.
        return when (definitionIndex) {
            // The run receiver is resolved first, so for index 0 the NotificationClient lookup
            // happens before the store and monitor lookups. Koin's get throws if any requested
            // type has no definition.
            0 -> return scope.get<NotificationClient>().run { NotificationsCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            // Unlike the cache branches, this one passes the auth client with TokenManager,
            // UserProfileCache and SessionManager instead of the store and monitor.
            1 -> return scope.get<AuthApiClient>().run { AuthRepository(this, scope.get<TokenManager>(), scope.get<UserProfileCache>(), scope.get<SessionManager>()) }
            2 -> return scope.get<ReviewClient>().run { ReviewRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            3 -> return scope.get<WarehouseApiClient>().run { WarehousesCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            // The named qualifier selects the HttpClient registered as authenticated rather than
            // any unqualified HttpClient. The base URL is read from ApiConfig each time this
            // definition runs.
            4 -> return scope.get<HttpClient>(named("authenticated")).run { ProviderServiceTemplateClient(this, ApiConfig.baseUrl) }
            5 -> return scope.get<StockApiClient>().run { StocksCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            6 -> return scope.get<GoodsReceiptClient>().run { GoodsReceiptRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            7 -> return scope.get<StockTransferApi>().run { StockTransfersCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            8 -> return scope.get<StockAdjustmentApi>().run { StockAdjustmentRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            9 -> return scope.get<InvoiceApi>().run { InvoiceRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            10 -> return scope.get<SettlementApi>().run { SettlementRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            11 -> return scope.get<AccountClient>().run { AccountRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            12 -> return scope.get<ProviderPromoClient>().run { PromoCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            13 -> return scope.get<TodoDao>().run { NavConfigMain() }
            14 -> return scope.get<ProviderInventoryClient>().run { ProviderInventoryRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            // This uses the same inputs as indices 4 and 26: the authenticated HttpClient plus
            // ApiConfig.baseUrl.
            15 -> return scope.get<HttpClient>(named("authenticated")).run { ServiceTypeTemplateApi(this, ApiConfig.baseUrl) }
            // SyncManager takes the caches and repositories that this dispatcher builds at indices
            // 17 through 22, plus a PreferenceStore. Resolving index 16 can therefore run those
            // definitions first, and any of them failing stops this one.
            16 -> return scope.get<OrdersCache>().run { SyncManager(this, scope.get<OrderItemsCache>(), scope.get<PaymentRepository>(), scope.get<CustomerRepository>(), scope.get<OrderPickupsCache>(), scope.get<OrderDeliveriesCache>(), scope.get<OrderStatusTimelineRepository>(), scope.get<CategoryRepository>(), scope.get<PreferenceStore>()) }
            // CategoryRepository receives only the store, with no ConnectivityMonitor.
            17 -> return scope.get<ServiceCategoryClient>().run { CategoryRepository(this, scope.get<EntityCacheStore>()) }
            18 -> return scope.get<OrderApiClient>().run { OrdersCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            19 -> return scope.get<OrderItemApiClient>().run { OrderItemsCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            20 -> return scope.get<PaymentApiClient>().run { PaymentRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            21 -> return scope.get<CustomerApiClient>().run { CustomerRepository(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            22 -> return scope.get<OrderPickupApi>().run { OrderPickupsCache(this, scope.get<EntityCacheStore>(), scope.get<ConnectivityMonitor>()) }
            // Indices 23, 24, 25 and 28 need nothing from the scope. Each invoke builds a new
            // object, and whether it is reused depends on how the definition is registered.
            23 -> return TodoDao()
            24 -> return MediaCacheDao()
            25 -> return CryptoProvider()
            // For index 26 the result is an ApiClient on the authenticated HttpClient, which is
            // the same construction shape as the template clients at 4 and 15.
            26 -> return scope.get<HttpClient>(named("authenticated")).run { ApiClient(this, ApiConfig.baseUrl) }
            27 -> return scope.get<CryptoProvider>().run { CryptoStore() }
            28 -> return BiometricAuthManager()
            else -> return scope.get<BiometricAuthManager>().run { scope.get<SecureStorage>(); scope.get<PreferenceStore>(); BiometricAuthHandler() }
        }
    }
}

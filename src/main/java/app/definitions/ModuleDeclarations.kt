/*
 * Fills a Koin module with the definitions for one kind: invoke switches on kind 16 to 19, adds
 * that kind's singles and factories, then hands the same module to pendingDeclarations for the
 * rest. Most bodies build nothing themselves; they create an indexed factory object
 * (SingleDefinitionFactory, DefinitionDispatcher, FactoryDefinitions) or call a ServiceDefinitions
 * method with the resolving scope and parameters, and cast the result to the registered type.
 * Kinds 20 and 21 have no branch here, so their definitions come only from pendingDeclarations.
 * Registering builds nothing: Koin runs a single's body on its first resolution and a factory's on
 * every resolution.
 */
package app.definitions

import app.address.CategoryComponents
import app.api.AccountClient
import app.api.AccountingPostClient
import app.api.AddressApi
import app.api.ApiClient
import app.api.AuthenticatedApiClient
import app.api.AuthenticatedMediaApi
import app.api.AuthenticatedUserApi
import app.api.CityApi
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.api.DistrictApiClient
import app.api.FinancialPeriodApi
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
import app.api.NotificationClient
import app.api.NotificationPreferenceClient
import app.api.OrderApiClient
import app.api.OrderDeliveryApi
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.OrderStatusTimelineApi
import app.api.PaymentApiClient
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.ProviderOutletApi
import app.api.ProviderServiceTemplateClient
import app.api.ProviderStaffClient
import app.api.ProvinceClient
import app.api.ReconciliationClient
import app.api.ServiceCategoryClient
import app.api.ServiceTypeApi
import app.api.ServiceTypeTemplateApi
import app.api.SettlementApi
import app.api.StockAdjustmentApi
import app.api.StockAdjustmentItemClient
import app.api.StockApiClient
import app.api.StockBatchApi
import app.api.StockTransferApi
import app.api.StockTransferItemApi
import app.api.WarehouseApiClient
import app.auth.ApiConfig
import app.auth.ConnectivityMonitor
import app.auth.DefaultApiConfig
import app.auth.RefreshTokenProvider
import app.auth3.AuthClientHolder
import app.auth3.AuthRepositoryUser
import app.auth3.EmailSubmitUseCase
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.auth3.LoginUseCase2
import app.auth3.LogoutUseCase
import app.auth3.NoOpProfileCallback
import app.auth3.PasswordResetUseCase
import app.auth3.ProfileInstaller
import app.auth3.RegisterUseCase
import app.auth3.StaffLookupService
import app.auth4.AuthRepository
import app.auth4.CategoryRepository
import app.auth4.NavConfigMain
import app.auth4.SessionManager
import app.auth4.UserProfileCache
import app.biometric.BiometricAuthHandler
import app.biometric.BiometricAuthManager
import app.cache2.AccountRepository
import app.cache2.AddressRepository
import app.cache2.AgentRepository
import app.cache2.AgentTaskRepository
import app.cache2.CustomerRepository
import app.cache2.DeliveryTierRepository
import app.cache2.GoodsReceiptRepository
import app.cache2.InvoiceRepository
import app.cache2.NotificationsCache
import app.cache2.OrderDeliveriesCache
import app.cache2.OrderItemsCache
import app.cache2.OrderPickupsCache
import app.cache2.OrderStatusTimelineRepository
import app.cache2.OrdersCache
import app.cache2.OutletCache
import app.cache2.PaymentRepository
import app.cache2.PromoCache
import app.cache2.ProviderInventoryRepository
import app.cache2.ReviewRepository
import app.cache2.ServiceCache
import app.cache2.ServiceTypeRepository
import app.cache2.SettlementRepository
import app.cache2.StaffCache
import app.cache2.StockAdjustmentRepository
import app.cache2.StockTransfersCache
import app.cache2.StocksCache
import app.cache2.SubdistrictsCache
import app.cache2.WarehousesCache
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.config.EntityCacheStore
import app.config.MediaCacheDao
import app.config.SyncConflictStore
import app.config.SyncHistoryRepository
import app.config.SyncOutboxStore
import app.config.TodoDao
import app.crypto.CryptoProvider
import app.crypto.CryptoStore
import app.database.AppDatabase
import app.di.*
import app.events.EventBus
import app.notification.PushTokenApi
import app.ratelimit.SlidingWindowRateLimiter
import app.state3.CacheSync
import app.sync3.AgentDto
import app.sync3.CacheTimestampStore
import app.sync3.SyncHandlerRegistry
import app.sync3.SyncManager
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import auth.dto.AuthApiClient
import auth.dto.AuthApiClient2
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The bodies of the program's Koin modules (app/di/AppModules.kt), one per [kind] 16 to 21: network,
 * database, repository, use case, view model and screen model. Each
 * registers the definitions whose bodies stand in the kind-switch factories of app/di and
 * app/ui/screens/ModuleDefinitions.kt, under the type that body builds: API clients and stores as
 * singles, view models and use cases as factories.
 */
class ModuleDeclarations(val kind: Int) : (Module) -> Unit {
    /**
     * Registration only records lambdas, so the order of lines here does not set build order; that
     * follows from which definition resolves which when Koin first asks for it.
     */
    override fun invoke(module: Module) {
        // Inside every definition lambda `this` is the Koin Scope doing the resolving and `it` its
        // ParametersHolder; both are passed straight to the factory object so it can call get() on
        // the scope itself.
        when (kind) {
            // networkModule: HTTP clients, API clients, token refresh
            16 -> module.run {
                // Index 6 of SingleDefinitionFactory builds this authenticated client, which is
                // why the run of API clients below goes 0 to 5 and then 7 to 13. The qualifier
                // matters: the app.api.ApiConfig definition fetches this instance with
                // get(named("authenticated")), and an unqualified get<HttpClient>() matches
                // neither of the two named clients.
                single<HttpClient>(named("authenticated")) { SingleDefinitionFactory(6)(this, it) as HttpClient }
                // Built by a ServiceDefinitions method instead of an indexed factory; only its
                // qualifier keeps it apart from the authenticated client above.
                single<HttpClient>(named("unauthenticated")) { ServiceDefinitions.httpClient(this, it) }
                // If an index builds a type other than the one named in the cast, the cast throws
                // ClassCastException the first time this single is resolved, not when the module
                // is loaded.
                single<FiscalPeriodApi>(null) { SingleDefinitionFactory(0)(this, it) as FiscalPeriodApi }
                single<ReconciliationClient>(null) { SingleDefinitionFactory(1)(this, it) as ReconciliationClient }
                single<AuthenticatedUserApi>(null) { SingleDefinitionFactory(2)(this, it) as AuthenticatedUserApi }
                single<AccountingPostClient>(null) { SingleDefinitionFactory(3)(this, it) as AccountingPostClient }
                single<ProviderStaffClient>(null) { SingleDefinitionFactory(4)(this, it) as ProviderStaffClient }
                single<AuthenticatedMediaApi>(null) { SingleDefinitionFactory(5)(this, it) as AuthenticatedMediaApi }
                single<ProvinceClient>(null) { SingleDefinitionFactory(7)(this, it) as ProvinceClient }
                single<CityApi>(null) { SingleDefinitionFactory(8)(this, it) as CityApi }
                single<DistrictApiClient>(null) { SingleDefinitionFactory(9)(this, it) as DistrictApiClient }
                single<AuthenticatedApiClient>(null) { SingleDefinitionFactory(10)(this, it) as AuthenticatedApiClient }
                single<AuthApiClient2>(null) { SingleDefinitionFactory(11)(this, it) as AuthApiClient2 }
                single<ServiceCategoryClient>(null) { SingleDefinitionFactory(12)(this, it) as ServiceCategoryClient }
                single<ServiceTypeApi>(null) { SingleDefinitionFactory(13)(this, it) as ServiceTypeApi }
                // DefinitionDispatcher shares its index range with the database and repository
                // branches: 4, 15 and 26 go here, and each index from 0 to 29 is used exactly once
                // across kinds 16 to 18.
                single<ProviderServiceTemplateClient>(null) { DefinitionDispatcher(4)(this, it) as ProviderServiceTemplateClient }
                single<ServiceTypeTemplateApi>(null) { DefinitionDispatcher(15)(this, it) as ServiceTypeTemplateApi }
                // The services step's template store (ServicesStep takes it from Koin), one per step on a scope of its own.
                factory<app.onboarding2.ServiceTemplateStore>(null) { app.onboarding2.ServiceTemplateStore(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob()), get(), get(), get()) }
                // DefinitionDispatcher 26 is registered under the general ApiClient type rather
                // than one of the typed clients around it, so a get<ApiClient>() lands here.
                single<ApiClient>(null) { DefinitionDispatcher(26)(this, it) as ApiClient }
                // The subdistricts client that SubdistrictsCache takes; no factory kind builds it.
                single<app.api.ApiConfig>(null) { app.api.ApiConfig(get(named("authenticated")), ApiConfig.baseUrl) }
                // The same builder runs for both this and the next line, giving two separate
                // AuthApiClient singles; a plain get() returns this unqualified one, and the other
                // is reached only by asking for named("refreshClient").
                single<AuthApiClient>(null) { ServiceDefinitions.authApiClient(this, it) }
                single<AuthApiClient>(named("refreshClient")) { ServiceDefinitions.authApiClient(this, it) }
                // From here through the financial-period client each single is built by its own
                // named ServiceDefinitions method instead of an index, so adding a client of this
                // kind takes a method there plus a line here.
                single<CustomerLoyaltyTransactionApi>(null) { ServiceDefinitions.loyaltyTransactionApi(this, it) }
                single<CustomerPreferenceApi>(null) { ServiceDefinitions.customerPreferenceApi(this, it) }
                single<AddressApi>(null) { ServiceDefinitions.addressApi(this, it) }
                single<WarehouseApiClient>(null) { ServiceDefinitions.warehouseApiClient(this, it) }
                single<StockApiClient>(null) { ServiceDefinitions.stockApiClient(this, it) }
                single<StockBatchApi>(null) { ServiceDefinitions.stockBatchApi(this, it) }
                single<MovementApi>(null) { ServiceDefinitions.movementApi(this, it) }
                single<GoodsReceiptClient>(null) { ServiceDefinitions.goodsReceiptClient(this, it) }
                single<GoodsReceiptItemsApi>(null) { ServiceDefinitions.goodsReceiptItemsApi(this, it) }
                single<StockTransferApi>(null) { ServiceDefinitions.stockTransferApi(this, it) }
                single<StockTransferItemApi>(null) { ServiceDefinitions.stockTransferItemApi(this, it) }
                single<StockAdjustmentApi>(null) { ServiceDefinitions.stockAdjustmentApi(this, it) }
                single<StockAdjustmentItemClient>(null) { ServiceDefinitions.stockAdjustmentItemClient(this, it) }
                single<ProductCategoryClient>(null) { ServiceDefinitions.productCategoryClient(this, it) }
                single<ProductApi>(null) { ServiceDefinitions.productApi(this, it) }
                single<NotificationClient>(null) { ServiceDefinitions.notificationClient(this, it) }
                single<NotificationPreferenceClient>(null) { ServiceDefinitions.notificationPreferenceClient(this, it) }
                single<PushTokenApi>(null) { ServiceDefinitions.pushTokenApi(this, it) }
                single<InvoiceApi>(null) { ServiceDefinitions.invoiceApi(this, it) }
                single<InvoiceLineItemApi>(null) { ServiceDefinitions.invoiceLineItemApi(this, it) }
                single<SettlementApi>(null) { ServiceDefinitions.settlementApi(this, it) }
                single<AccountClient>(null) { ServiceDefinitions.accountClient(this, it) }
                single<JournalApi>(null) { ServiceDefinitions.journalApi(this, it) }
                single<JournalLinesApi>(null) { ServiceDefinitions.journalLinesApi(this, it) }
                single<LedgerApiClient>(null) { ServiceDefinitions.ledgerApiClient(this, it) }
                single<FinancialStatementClient>(null) { ServiceDefinitions.financialStatementClient(this, it) }
                single<FinancialPeriodApi>(null) { ServiceDefinitions.financialPeriodApi(this, it) }
                // SingleDefinitionFactory 22 sits in the network branch while its neighbours 18 to
                // 21 and 23 to 29 build repositories; each index from 0 to 29 of that factory is
                // used once across kinds 16 to 19.
                single<DefaultApiConfig>(null) { SingleDefinitionFactory(22)(this, it) as DefaultApiConfig }
                // Being a lazy single, it may resolve definitions registered after it or in
                // pendingDeclarations; its place at the end of the list does not limit what it can
                // depend on.
                single<RefreshTokenProvider>(null) { ServiceDefinitions.refreshTokenProvider(this, it) }
            }
            // databaseModule: the SQLDelight driver, stores, secure and plain preferences
            17 -> module.run {
                // Only the profile cache, the DAOs and the crypto pair are registered here; the
                // SQL driver, secure storage and sync stores join the same module from
                // pendingDeclarations.
                single<UserProfileCache>(null) { SingleDefinitionFactory(17)(this, it) as UserProfileCache }
                single<TodoDao>(null) { DefinitionDispatcher(23)(this, it) as TodoDao }
                single<MediaCacheDao>(null) { DefinitionDispatcher(24)(this, it) as MediaCacheDao }
                // CryptoProvider takes index 25 and CryptoStore 27 because 26 already builds the
                // network branch's ApiClient.
                single<CryptoProvider>(null) { DefinitionDispatcher(25)(this, it) as CryptoProvider }
                single<CryptoStore>(null) { DefinitionDispatcher(27)(this, it) as CryptoStore }
            }
            // repositoryModule: repositories and caches, session, offline sync
            18 -> module.run {
                // SessionManager is SingleDefinitionFactory 29; the rest of this branch uses
                // DefinitionDispatcher first and SingleDefinitionFactory from the order deliveries
                // cache down.
                single<SessionManager>(null) { SingleDefinitionFactory(29)(this, it) as SessionManager }
                single<AuthRepository>(null) { DefinitionDispatcher(1)(this, it) as AuthRepository }
                single<NavConfigMain>(null) { DefinitionDispatcher(13)(this, it) as NavConfigMain }
                single<BiometricAuthManager>(null) { DefinitionDispatcher(28)(this, it) as BiometricAuthManager }
                single<BiometricAuthHandler>(null) { DefinitionDispatcher(29)(this, it) as BiometricAuthHandler }
                // DefinitionDispatcher indexes in this branch are 0 to 3, 5 to 14, 16 to 22, 28
                // and 29; the gaps at 4, 15 and 23 to 27 are the network and database definitions.
                single<NotificationsCache>(null) { DefinitionDispatcher(0)(this, it) as NotificationsCache }
                single<ReviewRepository>(null) { DefinitionDispatcher(2)(this, it) as ReviewRepository }
                single<WarehousesCache>(null) { DefinitionDispatcher(3)(this, it) as WarehousesCache }
                single<StocksCache>(null) { DefinitionDispatcher(5)(this, it) as StocksCache }
                single<GoodsReceiptRepository>(null) { DefinitionDispatcher(6)(this, it) as GoodsReceiptRepository }
                single<StockTransfersCache>(null) { DefinitionDispatcher(7)(this, it) as StockTransfersCache }
                single<StockAdjustmentRepository>(null) { DefinitionDispatcher(8)(this, it) as StockAdjustmentRepository }
                single<InvoiceRepository>(null) { DefinitionDispatcher(9)(this, it) as InvoiceRepository }
                single<SettlementRepository>(null) { DefinitionDispatcher(10)(this, it) as SettlementRepository }
                single<AccountRepository>(null) { DefinitionDispatcher(11)(this, it) as AccountRepository }
                single<PromoCache>(null) { DefinitionDispatcher(12)(this, it) as PromoCache }
                single<ProviderInventoryRepository>(null) { DefinitionDispatcher(14)(this, it) as ProviderInventoryRepository }
                // A single, so every consumer that injects SyncManager gets the same instance.
                single<SyncManager>(null) { DefinitionDispatcher(16)(this, it) as SyncManager }
                single<CategoryRepository>(null) { DefinitionDispatcher(17)(this, it) as CategoryRepository }
                single<OrdersCache>(null) { DefinitionDispatcher(18)(this, it) as OrdersCache }
                single<OrderItemsCache>(null) { DefinitionDispatcher(19)(this, it) as OrderItemsCache }
                single<PaymentRepository>(null) { DefinitionDispatcher(20)(this, it) as PaymentRepository }
                single<CustomerRepository>(null) { DefinitionDispatcher(21)(this, it) as CustomerRepository }
                single<OrderPickupsCache>(null) { DefinitionDispatcher(22)(this, it) as OrderPickupsCache }
                // From here to the end of the branch the bodies use SingleDefinitionFactory 18 to
                // 21 and 23 to 28; 22 went to DefaultApiConfig and 29 to SessionManager.
                single<OrderDeliveriesCache>(null) { SingleDefinitionFactory(18)(this, it) as OrderDeliveriesCache }
                single<OrderStatusTimelineRepository>(null) { SingleDefinitionFactory(19)(this, it) as OrderStatusTimelineRepository }
                single<ServiceCache>(null) { SingleDefinitionFactory(20)(this, it) as ServiceCache }
                single<ServiceTypeRepository>(null) { SingleDefinitionFactory(21)(this, it) as ServiceTypeRepository }
                single<DeliveryTierRepository>(null) { SingleDefinitionFactory(23)(this, it) as DeliveryTierRepository }
                single<AgentRepository>(null) { SingleDefinitionFactory(24)(this, it) as AgentRepository }
                single<AgentTaskRepository>(null) { SingleDefinitionFactory(25)(this, it) as AgentTaskRepository }
                single<OutletCache>(null) { SingleDefinitionFactory(26)(this, it) as OutletCache }
                single<StaffCache>(null) { SingleDefinitionFactory(27)(this, it) as StaffCache }
                single<AddressRepository>(null) { SingleDefinitionFactory(28)(this, it) as AddressRepository }
            }
            // useCaseModule: auth use cases and their rate limits
            19 -> module.run {
                // Three separate limiter instances of one type, told apart only by qualifier: the
                // unqualified one comes from index 14, "register" from 15 and "password_reset"
                // from 16. A consumer that asks without a name gets the index 14 instance, never
                // one of the named two.
                single<SlidingWindowRateLimiter>(null) { SingleDefinitionFactory(14)(this, it) as SlidingWindowRateLimiter }
                single<SlidingWindowRateLimiter>(named("register")) { SingleDefinitionFactory(15)(this, it) as SlidingWindowRateLimiter }
                single<SlidingWindowRateLimiter>(named("password_reset")) { SingleDefinitionFactory(16)(this, it) as SlidingWindowRateLimiter }
                // Use cases are factories, not singles: each resolution runs FactoryDefinitions
                // again and returns a new object, so nothing is shared between callers through
                // Koin. Indexes 0 to 11 map one each, in source order.
                factory<AuthClientHolder>(null) { FactoryDefinitions(0)(this, it) as AuthClientHolder }
                factory<LoadSessionUseCase>(null) { FactoryDefinitions(1)(this, it) as LoadSessionUseCase }
                factory<StaffLookupService>(null) { FactoryDefinitions(2)(this, it) as StaffLookupService }
                factory<LoginUseCase>(null) { FactoryDefinitions(3)(this, it) as LoginUseCase }
                factory<AuthRepositoryUser>(null) { FactoryDefinitions(4)(this, it) as AuthRepositoryUser }
                factory<ProfileInstaller>(null) { FactoryDefinitions(5)(this, it) as ProfileInstaller }
                factory<NoOpProfileCallback>(null) { FactoryDefinitions(6)(this, it) as NoOpProfileCallback }
                factory<RegisterUseCase>(null) { FactoryDefinitions(7)(this, it) as RegisterUseCase }
                factory<PasswordResetUseCase>(null) { FactoryDefinitions(8)(this, it) as PasswordResetUseCase }
                factory<LoginUseCase2>(null) { FactoryDefinitions(9)(this, it) as LoginUseCase2 }
                factory<EmailSubmitUseCase>(null) { FactoryDefinitions(10)(this, it) as EmailSubmitUseCase }
                factory<LogoutUseCase>(null) { FactoryDefinitions(11)(this, it) as LogoutUseCase }
            }
        }
        // Runs for every kind after the branch above, so each module gets both sets of
        // definitions; for kind 19 this call adds nothing, and kinds 20 and 21 are filled only by
        // it.
        pendingDeclarations(kind, module)
    }
}

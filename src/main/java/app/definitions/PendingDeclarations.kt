/*
 * Adds the second set of each module's definitions, keyed on the same kind as
 * ModuleDeclarations.invoke and called on the same Module object right after it. Kind 16 adds more
 * API clients, 17 the SQL driver and local stores, 18 more caches and the sync pieces, 20 every
 * screen view model as a factory and 21 two graph-wide singles; kind 19 has no branch. All but one
 * body build through an indexed factory object and cast the result to the registered type. Across
 * this file each index 0 to 29 of DefinitionFactory, ItemContinuation and ServiceFactory is used
 * exactly once.
 */
package app.definitions

import app.adjustment.AdjustmentViewModel
import app.api.AccountClient
import app.api.AccountingPostClient
import app.api.AddressApi
import app.api.AgentApiClient
import app.api.AgentTaskApiClient
import app.api.ApiClient
import app.api.AuthenticatedApiClient
import app.api.AuthenticatedMediaApi
import app.api.AuthenticatedUserApi
import app.api.BannerApiClient
import app.api.CheckoutViewModel
import app.api.CityApi
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.api.DeliveryTierClient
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
import app.api.PhotoUploader
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.PromoCampaignClient
import app.api.ProviderEquipmentClient
import app.api.ProviderInventoryClient
import app.api.ProviderInventoryTransactionClient
import app.api.ProviderOutletApi
import app.api.ProviderPromoClient
import app.api.ProviderServiceAddonApi
import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ProviderStaffClient
import app.api.ProvinceClient
import app.api.ReconciliationClient
import app.api.ReviewClient
import app.api.ServiceAreaClient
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
import app.auth.ConnectivityMonitor
import app.auth.ApiConfig
import app.auth.DefaultApiConfig
import app.auth.ExpiringCache
import app.auth.RefreshTokenProvider
import app.auth3.AuthClientHolder
import app.auth3.AuthRepositoryUser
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
import app.cache2.BannerRepository
import app.cache2.CityCache
import app.cache2.CountryCache
import app.cache2.CustomerRepository
import app.cache2.DeliveryTierRepository
import app.cache2.DistrictRepository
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
import app.cache2.ProductCategoryRepository
import app.cache2.ProductRepository
import app.cache2.PromoCache
import app.cache2.ProviderEquipmentRepository
import app.cache2.ProviderInventoryRepository
import app.cache2.ProvinceCache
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
import app.config.EntityCacheStore
import app.config.MediaCacheDao
import app.config.SyncConflictStore
import app.config.SyncHistoryRepository
import app.config.SyncOutboxStore
import app.config.TodoDao
import app.crypto.CryptoProvider
import app.crypto.CryptoStore
import app.customer.CustomerCrmViewModel
import app.customer.CustomerDetailViewModel
import app.customer.CustomerFormViewModel
import app.customer.CustomerFormViewModel2
import app.customer.SegmentDashboardViewModel
import app.auth3.EmailSubmitUseCase
import app.di.*
import app.receipt2.ReceiptViewModel
import app.equipment.EquipmentViewModel
import app.events.EventBus
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.FiscalPeriodViewModel
import app.finance.state.JournalViewModel
import app.finance.state.JournalViewModel2
import app.finance.state.LedgerViewModel
import app.finance.state.ReconciliationViewModel
import app.inventory.InventoryViewModel
import app.loader.ProductViewModel
import app.media.MediaCache
import app.notification.BadgeSync
import app.notification.PushTokenApi
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsViewModel
import app.order.AddonViewModel
import app.order.CategoryViewModel
import app.order.OrderDetailViewModel
import app.order.OrderItemViewModel
import app.order.OrderStatsViewModel
import app.order.OrderViewModel
import app.order.OutletViewModel
import app.order.OutletViewModel2
import app.order.ProcessingViewModel
import app.order.ServiceAreaViewModel
import app.order.ServiceListViewModel
import app.order.ServiceRequestViewModel
import app.order.ServiceTypeViewModel
import app.productcategory.ProductCategoryViewModel
import app.promo.state.PromoAnalyticsStore
import app.promo.state.PromoListStore
import app.ratelimit.SlidingWindowRateLimiter
import app.staff.RolePermissionViewModel
import app.staff.StaffDetailViewModel
import app.staff.StaffFormViewModel
import app.staff.StaffFormViewModel2
import app.staff.StaffViewModel
import app.state.MapHolder
import app.state.RemoteConfigProvider
import app.stock.StockViewModel
import app.sync.ConflictViewModel
import app.sync.PendingItemsViewModel
import app.sync.SyncHistoryViewModel
import app.sync3.AgentDto
import app.sync3.CacheTimestampStore
import app.sync3.FontTypefaceResolver
import app.sync3.SyncHandlerRegistry
import app.sync3.SyncManager
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import app.transfer.TransferViewModel
import app.ui.screens.ModuleDefinitions
import app.warehouse.WarehouseViewModel
import auth.dto.AuthApiClient
import auth.dto.AuthApiClient2
import billing.ui.InvoiceViewModel
import billing.ui.PaymentViewModel
import billing.ui.SettlementViewModel
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The rest of ModuleDeclarations' registrations (each module's kind, 16 to 21):
 * ModuleDeclarations.invoke ends with `pendingDeclarations(kind, module)`: the bodies stand in the
 * kind-switch factories (app/di DefinitionFactory, ItemContinuation, ServiceFactory,
 * ServiceDefinitions2 and app/ui/screens/ModuleDefinitions).
 */
internal fun pendingDeclarations(kind: Int, module: Module) {
    // Only kinds 16, 17, 18, 20 and 21 match; 19 and any other value fall through and register
    // nothing here.
    when (kind) {
        16 -> module.run {
            // DefinitionFactory indexes are split three ways: 2, 12 to 20 and 23 to 29 build
            // network clients here, 0, 1, 3 to 10 and 21 build view models under kind 20, and 11
            // and 22 build the two kind 21 singles.
            single<OrderApiClient>(null) { DefinitionFactory(2)(this, it) as OrderApiClient }
            // The only body that calls a constructor directly: its single argument is resolved by
            // the parameter's declared type, so it needs an unqualified definition of that type
            // somewhere in the graph.
            single<app.data.OrderRepository>(null) { app.data.OrderRepository(get()) }
            single<OrderItemApiClient>(null) { DefinitionFactory(12)(this, it) as OrderItemApiClient }
            single<DeliveryTierClient>(null) { DefinitionFactory(13)(this, it) as DeliveryTierClient }
            single<OrderStatusTimelineApi>(null) { DefinitionFactory(14)(this, it) as OrderStatusTimelineApi }
            single<PaymentApiClient>(null) { DefinitionFactory(15)(this, it) as PaymentApiClient }
            single<PhotoUploader>(null) { DefinitionFactory(16)(this, it) as PhotoUploader }
            single<OrderPickupApi>(null) { DefinitionFactory(17)(this, it) as OrderPickupApi }
            single<OrderDeliveryApi>(null) { DefinitionFactory(18)(this, it) as OrderDeliveryApi }
            single<AgentApiClient>(null) { DefinitionFactory(19)(this, it) as AgentApiClient }
            single<AgentTaskApiClient>(null) { DefinitionFactory(20)(this, it) as AgentTaskApiClient }
            single<ReviewClient>(null) { DefinitionFactory(23)(this, it) as ReviewClient }
            single<BannerApiClient>(null) { DefinitionFactory(24)(this, it) as BannerApiClient }
            single<ProviderServiceAddonApi>(null) { DefinitionFactory(25)(this, it) as ProviderServiceAddonApi }
            single<ServiceAreaClient>(null) { DefinitionFactory(26)(this, it) as ServiceAreaClient }
            single<ProviderPromoClient>(null) { DefinitionFactory(27)(this, it) as ProviderPromoClient }
            single<PromoCampaignClient>(null) { DefinitionFactory(28)(this, it) as PromoCampaignClient }
            single<CustomerLoyaltyAccountClient>(null) { DefinitionFactory(29)(this, it) as CustomerLoyaltyAccountClient }
            // ItemContinuation is spread over four of the five kinds: 7, 18 and 29 here; 0 and 2
            // to 5 under kind 17; 1, 6, 8 to 13 and 21 under 18; and 14 to 17, 19, 20 and 22 to 28
            // under 20.
            single<ProviderOutletApi>(null) { ItemContinuation(7)(this, it) as ProviderOutletApi }
            single<CustomerApiClient>(null) { ItemContinuation(18)(this, it) as CustomerApiClient }
            single<ProviderEquipmentClient>(null) { ItemContinuation(29)(this, it) as ProviderEquipmentClient }
            // ServiceFactory gives only 10 and 21 to clients; every other index from 0 to 29
            // builds a view model under kind 20.
            single<ProviderInventoryClient>(null) { ServiceFactory(10)(this, it) as ProviderInventoryClient }
            single<ProviderInventoryTransactionClient>(null) { ServiceFactory(21)(this, it) as ProviderInventoryTransactionClient }
            // ServiceDefinitions2 index 3 is its only use in this branch; 0 to 2 build the
            // country, province and city caches under kind 18.
            single<ProviderServiceApi>(null) { ServiceDefinitions2(3)(this, it) as ProviderServiceApi }
        }
        17 -> module.run {
            // ModuleDefinitions uses indexes 19 to 29 in this file: 19, 20, 21 and 23 here, 22 and
            // 24 to 29 under kind 18.
            single<SecureStorage>(null) { ModuleDefinitions(19)(this, it) as SecureStorage }
            single<TokenManager>(null) { ModuleDefinitions(20)(this, it) as TokenManager }
            single<PreferenceStore>(null) { ModuleDefinitions(21)(this, it) as PreferenceStore }
            // createdAtStart makes Koin build the driver when the container starts rather than on
            // the first get(), so a failure to create it shows at startup; no other definition in
            // either function sets it.
            single<SqlDriver>(null, createdAtStart = true) { ModuleDefinitions(23)(this, it) as SqlDriver }
            // The media cache and the sync outbox, conflict and history stores come from
            // ItemContinuation 0 and 2 to 5, index 1 being the kind 18 timestamp store.
            single<MediaCache>(null) { ItemContinuation(0)(this, it) as MediaCache }
            single<EntityCacheStore>(null) { ItemContinuation(2)(this, it) as EntityCacheStore }
            single<SyncOutboxStore>(null) { ItemContinuation(3)(this, it) as SyncOutboxStore }
            single<SyncConflictStore>(null) { ItemContinuation(4)(this, it) as SyncConflictStore }
            single<SyncHistoryRepository>(null) { ItemContinuation(5)(this, it) as SyncHistoryRepository }
        }
        18 -> module.run {
            // Registered with the repositories rather than the network clients; all kinds go into
            // one Koin graph, so any definition can still resolve it.
            single<ConnectivityMonitor>(null) { ModuleDefinitions(22)(this, it) as ConnectivityMonitor }
            single<DistrictRepository>(null) { ModuleDefinitions(24)(this, it) as DistrictRepository }
            single<SubdistrictsCache>(null) { ModuleDefinitions(25)(this, it) as SubdistrictsCache }
            single<ProviderEquipmentRepository>(null) { ModuleDefinitions(26)(this, it) as ProviderEquipmentRepository }
            single<ProductCategoryRepository>(null) { ModuleDefinitions(27)(this, it) as ProductCategoryRepository }
            single<ProductRepository>(null) { ModuleDefinitions(28)(this, it) as ProductRepository }
            single<BannerRepository>(null) { ModuleDefinitions(29)(this, it) as BannerRepository }
            // The country, province and city caches take ServiceDefinitions2 indexes 0, 1 and 2 in
            // order.
            single<CountryCache>(null) { ServiceDefinitions2(0)(this, it) as CountryCache }
            single<ProvinceCache>(null) { ServiceDefinitions2(1)(this, it) as ProvinceCache }
            single<CityCache>(null) { ServiceDefinitions2(2)(this, it) as CityCache }
            // The sync pieces from here down are singles, so every consumer of the timestamp
            // store, state holder, outbox repository or handler registry shares one instance of
            // each.
            single<CacheTimestampStore>(null) { ItemContinuation(1)(this, it) as CacheTimestampStore }
            single<SyncStateHolder>(null) { ItemContinuation(6)(this, it) as SyncStateHolder }
            single<SyncOutboxRepository>(null) { ItemContinuation(8)(this, it) as SyncOutboxRepository }
            single<SyncHandlerRegistry>(null) { ItemContinuation(9)(this, it) as SyncHandlerRegistry }
            single<AgentDto>(null) { ItemContinuation(10)(this, it) as AgentDto }
            single<FontTypefaceResolver>(null) { ItemContinuation(11)(this, it) as FontTypefaceResolver }
            single<RemoteConfigProvider>(null) { ItemContinuation(12)(this, it) as RemoteConfigProvider }
            single<MapHolder>(null) { ItemContinuation(13)(this, it) as MapHolder }
            single<BadgeSync>(null) { ItemContinuation(21)(this, it) as BadgeSync }
        }
        // Every view model here is a factory: each resolution runs its indexed body again and
        // returns a new instance, so no view model is shared between screens through Koin.
        20 -> module.run {
            factory<StaffViewModel>(null) { DefinitionFactory(0)(this, it) as StaffViewModel }
            factory<ConflictViewModel>(null) { DefinitionFactory(1)(this, it) as ConflictViewModel }
            factory<OutletViewModel2>(null) { DefinitionFactory(3)(this, it) as OutletViewModel2 }
            factory<SyncHistoryViewModel>(null) { DefinitionFactory(4)(this, it) as SyncHistoryViewModel }
            factory<PendingItemsViewModel>(null) { DefinitionFactory(5)(this, it) as PendingItemsViewModel }
            factory<OutletViewModel>(null) { DefinitionFactory(6)(this, it) as OutletViewModel }
            factory<CategoryViewModel>(null) { DefinitionFactory(7)(this, it) as CategoryViewModel }
            factory<ServiceTypeViewModel>(null) { DefinitionFactory(8)(this, it) as ServiceTypeViewModel }
            factory<ServiceListViewModel>(null) { DefinitionFactory(9)(this, it) as ServiceListViewModel }
            factory<AddonViewModel>(null) { DefinitionFactory(10)(this, it) as AddonViewModel }
            // CheckoutViewModel takes DefinitionFactory 21 because 11 to 20 already build the kind
            // 21 cache and the network clients.
            factory<CheckoutViewModel>(null) { DefinitionFactory(21)(this, it) as CheckoutViewModel }
            factory<OrderDetailViewModel>(null) { ItemContinuation(14)(this, it) as OrderDetailViewModel }
            factory<ServiceAreaViewModel>(null) { ItemContinuation(15)(this, it) as ServiceAreaViewModel }
            factory<ServiceRequestViewModel>(null) { ItemContinuation(16)(this, it) as ServiceRequestViewModel }
            factory<ProcessingViewModel>(null) { ItemContinuation(17)(this, it) as ProcessingViewModel }
            factory<NotificationSettingsViewModel>(null) { ItemContinuation(19)(this, it) as NotificationSettingsViewModel }
            factory<NotificationPreferencesViewModel>(null) { ItemContinuation(20)(this, it) as NotificationPreferencesViewModel }
            factory<CustomerCrmViewModel>(null) { ItemContinuation(22)(this, it) as CustomerCrmViewModel }
            factory<CustomerDetailViewModel>(null) { ItemContinuation(23)(this, it) as CustomerDetailViewModel }
            factory<CustomerFormViewModel>(null) { ItemContinuation(24)(this, it) as CustomerFormViewModel }
            // Two LoyaltyViewModel classes exist, in app.customer and app.promo.state; each is
            // written fully qualified and Koin keys each by its own class, so both register side
            // by side, the other at ServiceFactory 12.
            factory<app.customer.LoyaltyViewModel>(null) { ItemContinuation(25)(this, it) as app.customer.LoyaltyViewModel }
            factory<OrderItemViewModel>(null) { ItemContinuation(26)(this, it) as OrderItemViewModel }
            factory<CustomerFormViewModel2>(null) { ItemContinuation(27)(this, it) as CustomerFormViewModel2 }
            factory<SegmentDashboardViewModel>(null) { ItemContinuation(28)(this, it) as SegmentDashboardViewModel }
            // ServiceFactory 0 to 9 build these inventory, stock, order and product view models in
            // source order; 10 is absent here because it builds ProviderInventoryClient under kind
            // 16.
            factory<EquipmentViewModel>(null) { ServiceFactory(0)(this, it) as EquipmentViewModel }
            factory<InventoryViewModel>(null) { ServiceFactory(1)(this, it) as InventoryViewModel }
            factory<WarehouseViewModel>(null) { ServiceFactory(2)(this, it) as WarehouseViewModel }
            factory<StockViewModel>(null) { ServiceFactory(3)(this, it) as StockViewModel }
            factory<ReceiptViewModel>(null) { ServiceFactory(4)(this, it) as ReceiptViewModel }
            factory<TransferViewModel>(null) { ServiceFactory(5)(this, it) as TransferViewModel }
            factory<AdjustmentViewModel>(null) { ServiceFactory(6)(this, it) as AdjustmentViewModel }
            factory<ProductCategoryViewModel>(null) { ServiceFactory(7)(this, it) as ProductCategoryViewModel }
            factory<OrderViewModel>(null) { ServiceFactory(8)(this, it) as OrderViewModel }
            factory<ProductViewModel>(null) { ServiceFactory(9)(this, it) as ProductViewModel }
            // Numbering resumes at 11 after that gap and runs to 20; the second gap at 21 is
            // ProviderInventoryTransactionClient.
            factory<PromoListStore>(null) { ServiceFactory(11)(this, it) as PromoListStore }
            factory<app.promo.state.LoyaltyViewModel>(null) { ServiceFactory(12)(this, it) as app.promo.state.LoyaltyViewModel }
            factory<PromoAnalyticsStore>(null) { ServiceFactory(13)(this, it) as PromoAnalyticsStore }
            factory<InvoiceViewModel>(null) { ServiceFactory(14)(this, it) as InvoiceViewModel }
            factory<SettlementViewModel>(null) { ServiceFactory(15)(this, it) as SettlementViewModel }
            factory<PaymentViewModel>(null) { ServiceFactory(16)(this, it) as PaymentViewModel }
            factory<AccountViewModel>(null) { ServiceFactory(17)(this, it) as AccountViewModel }
            factory<JournalViewModel>(null) { ServiceFactory(18)(this, it) as JournalViewModel }
            factory<JournalViewModel2>(null) { ServiceFactory(19)(this, it) as JournalViewModel2 }
            factory<OrderStatsViewModel>(null) { ServiceFactory(20)(this, it) as OrderStatsViewModel }
            // Resumes at 22 after the gap at 21 and runs through 29 at the end of the branch.
            factory<LedgerViewModel>(null) { ServiceFactory(22)(this, it) as LedgerViewModel }
            factory<FinancialStatementViewModel>(null) { ServiceFactory(23)(this, it) as FinancialStatementViewModel }
            factory<FiscalPeriodViewModel>(null) { ServiceFactory(24)(this, it) as FiscalPeriodViewModel }
            factory<ReconciliationViewModel>(null) { ServiceFactory(25)(this, it) as ReconciliationViewModel }
            factory<StaffFormViewModel>(null) { ServiceFactory(26)(this, it) as StaffFormViewModel }
            factory<StaffDetailViewModel>(null) { ServiceFactory(27)(this, it) as StaffDetailViewModel }
            factory<StaffFormViewModel2>(null) { ServiceFactory(28)(this, it) as StaffFormViewModel2 }
            factory<RolePermissionViewModel>(null) { ServiceFactory(29)(this, it) as RolePermissionViewModel }
        }
        // Kind 21 holds only two singles; every definition that injects EventBus gets the same
        // object.
        21 -> module.run {
            single<EventBus>(null) { DefinitionFactory(22)(this, it) as EventBus }
            // ExpiringCache takes DefinitionFactory 11, the one index between the view model block
            // and the network clients of that factory.
            single<ExpiringCache>(null) { DefinitionFactory(11)(this, it) as ExpiringCache }
        }
    }
}

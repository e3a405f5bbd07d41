/*
 * Builds the app's dependency objects for Koin: one class has the shape of a definition function
 * (scope and parameters in, instance out), and its integer kind picks one of 29 numbered cases or
 * a fallback. Most cases pull their collaborators from the scope with get, sometimes by the
 * "authenticated" qualifier, and construct one store, sync component, API client or view model.
 * The cases feed each other through the scope: the sync chain runs from the outbox and conflict
 * stores through the state holder and outbox repository up to AgentDto, which the timestamp store
 * in turn requires. Any kind without its own case falls through to the equipment client.
 */
package app.di

import app.api.AddressApi
import app.api.AgentApiClient
import app.api.AgentTaskApiClient
import app.api.ApiClient
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.api.NotificationClient
import app.api.NotificationPreferenceClient
import app.api.OrderApiClient
import app.api.OrderDeliveryApi
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.OrderStatusTimelineApi
import app.api.PaymentApiClient
import app.api.PhotoUploader
import app.api.ProviderEquipmentClient
import app.api.ProviderOutletApi
import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ServiceAreaClient
import app.api.ServiceTypeTemplateApi
import app.auth.ApiConfig
import app.auth.ConnectivityMonitor
import app.auth4.SessionManager
import app.cache2.AddressRepository
import app.cache2.CustomerRepository
import app.cache2.NotificationsCache
import app.cache2.OrdersCache
import app.config.EntityCacheStore
import app.config.MediaCacheDao
import app.config.SyncConflictStore
import app.config.SyncHistoryRepository
import app.config.SyncOutboxStore
import app.customer.CustomerCrmViewModel
import app.customer.CustomerDetailViewModel
import app.customer.CustomerFormViewModel
import app.customer.CustomerFormViewModel2
import app.customer.LoyaltyViewModel
import app.customer.SegmentDashboardViewModel
import app.events.EventBus
import app.media.MediaCache
import app.notification.BadgeSync
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsViewModel
import app.order.OrderDetailViewModel
import app.order.OrderItemViewModel
import app.order.ProcessingViewModel
import app.order.ServiceAreaViewModel
import app.order.ServiceRequestViewModel
import app.state.MapHolder
import app.state.RemoteConfigProvider
import app.state3.CacheSync
import app.sync3.AgentDto
import app.sync3.CacheTimestampStore
import app.sync3.FontTypefaceResolver
import app.sync3.SyncHandlerRegistry
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Koin definition bodies; [kind] selects which dependency gets built. */
class ItemContinuation(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this with the resolving scope; returning Any? lets one class serve definitions of
     * every type built here.
     */
    override fun invoke(
        another: Scope,
        holder: ParametersHolder
    ): Any? {
        // kind is fixed at construction, so an instance always builds the same type; 0 through 28
        // match explicitly and every other Int, for example 29 or -1, reaches the else branch and
        // yields a ProviderEquipmentClient.
        return when(kind) {
            // Resolving MediaCacheDao and the preference store makes both definitions required
            // here: if either is not registered, get throws before MediaCache is built.
            0 -> { val mediaCacheDao = another.get<MediaCacheDao>(); val keyValueStorage = another.get<PreferenceStore>(); MediaCache() }
            // The timestamp store needs AgentDto, and AgentDto as case 10 builds it needs the
            // whole sync stack, so resolving it here can transitively build cases 3, 4, 5, 6, 8
            // and 9 first.
            1 -> { val entityCacheStore = another.get<EntityCacheStore>(); val agentDto = another.get<AgentDto>(); CacheTimestampStore(entityCacheStore, agentDto) }
            // Cases 2 to 5 take nothing from the scope, so they are the leaves that the sync cases
            // below resolve.
            2 -> { EntityCacheStore() }
            3 -> { SyncOutboxStore() }
            4 -> { SyncConflictStore() }
            5 -> { SyncHistoryRepository() }
            // The state holder needs connectivity plus the outbox and conflict stores of cases 3
            // and 4; get throws if any of them has no definition.
            6 -> { val connectivityMonitor = another.get<ConnectivityMonitor>(); val syncOutboxStore = another.get<SyncOutboxStore>(); val syncConflictStore = another.get<SyncConflictStore>(); SyncStateHolder(connectivityMonitor, syncOutboxStore, syncConflictStore) }
            // The client comes from the HttpClient definition named "authenticated", not the
            // default one, and ApiConfig.baseUrl is read now, so the client keeps whatever base
            // URL was set when it was built; case 18 and the else branch follow the same pattern.
            7 -> { val qualifier = named("authenticated"); val httpClient = another.get<HttpClient>(qualifier); val baseUrl = ApiConfig.baseUrl; ProviderOutletApi(httpClient, baseUrl) }
            // The outbox repository depends on case 6's state holder, so resolving it builds the
            // connectivity, outbox and conflict chain first.
            8 -> { val syncOutboxStore = another.get<SyncOutboxStore>(); val connectivityMonitor = another.get<ConnectivityMonitor>(); val preferenceStore = another.get<PreferenceStore>(); val eventBus = another.get<EventBus>(); val syncStateHolder_2 = another.get<SyncStateHolder>(); SyncOutboxRepository(syncOutboxStore, connectivityMonitor, preferenceStore, eventBus, syncStateHolder_2) }
            // A fresh registry receives seven CacheSync handlers, each pairing one API client with
            // the entity cache, in this fixed order: orders, order items, status timeline,
            // pickups, deliveries, payments, customers. The cache is fetched again for every
            // handler; whether each get returns the same store depends on how EntityCacheStore is
            // registered. The registry is returned only after all seven registrations, so a
            // failing get propagates and no partly filled registry is handed out.
            9 -> { val syncHandlerRegistry = SyncHandlerRegistry(); val orderApiClient = another.get<OrderApiClient>(); val entityCacheStore_2 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(orderApiClient, entityCacheStore_2)); val orderItemApiClient = another.get<OrderItemApiClient>(); val entityCacheStore_3 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(orderItemApiClient, entityCacheStore_3)); val orderStatusTimelineApi = another.get<OrderStatusTimelineApi>(); val entityCacheStore_4 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(orderStatusTimelineApi, entityCacheStore_4)); val orderPickupApi = another.get<OrderPickupApi>(); val entityCacheStore_5 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(orderPickupApi, entityCacheStore_5)); val orderDeliveryApi = another.get<OrderDeliveryApi>(); val entityCacheStore_6 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(orderDeliveryApi, entityCacheStore_6)); val paymentApiClient = another.get<PaymentApiClient>(); val entityCacheStore_7 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(paymentApiClient, entityCacheStore_7)); val customerApiClient = another.get<CustomerApiClient>(); val entityCacheStore_8 = another.get<EntityCacheStore>(); syncHandlerRegistry.register(CacheSync(customerApiClient, entityCacheStore_8)); syncHandlerRegistry }
            // AgentDto gathers the sync stack in this argument order: outbox repository (case 8),
            // conflict store, history, handler registry (case 9), preferences, state holder (case
            // 6) and event bus.
            10 -> { val syncOutboxRepository = another.get<SyncOutboxRepository>(); val syncConflictStore_2 = another.get<SyncConflictStore>(); val syncHistoryRepository = another.get<SyncHistoryRepository>(); val syncHandlerRegistry_2 = another.get<SyncHandlerRegistry>(); val preferenceStore_2 = another.get<PreferenceStore>(); val syncStateHolder_3 = another.get<SyncStateHolder>(); val eventBus_2 = another.get<EventBus>(); AgentDto(syncOutboxRepository, syncConflictStore_2, syncHistoryRepository, syncHandlerRegistry_2, preferenceStore_2, syncStateHolder_3, eventBus_2) }
            // FontTypefaceResolver takes no arguments; the EntityCacheStore lookup only forces
            // that definition to resolve first and throws if it is absent.
            11 -> { another.get<EntityCacheStore>(); FontTypefaceResolver() }
            12 -> { RemoteConfigProvider() }
            // The preference store and remote config are resolved before the holder is built, and
            // the holder is returned with its map set to an empty map, so it starts with no
            // entries.
            13 -> { val preferenceStore_3 = another.get<PreferenceStore>(); val remoteConfigProvider = another.get<RemoteConfigProvider>(); val apiConfig = ApiConfig; val mapHolder = MapHolder(); mapHolder.map = emptyMap<Any, Any>(); mapHolder }
            // The detail view model takes ten collaborators, passed in the same order they are
            // resolved; the orders cache is also requested by case 23.
            14 -> { val orderApiClient_2 = another.get<OrderApiClient>(); val orderItemApiClient_2 = another.get<OrderItemApiClient>(); val paymentApiClient_2 = another.get<PaymentApiClient>(); val photoUploader = another.get<PhotoUploader>(); val orderPickupApi_2 = another.get<OrderPickupApi>(); val orderDeliveryApi_2 = another.get<OrderDeliveryApi>(); val agentApiClient = another.get<AgentApiClient>(); val agentTaskApiClient = another.get<AgentTaskApiClient>(); val ordersCache = another.get<OrdersCache>(); val entityCacheStore_9 = another.get<EntityCacheStore>(); OrderDetailViewModel(orderApiClient_2, orderItemApiClient_2, paymentApiClient_2, photoUploader, orderPickupApi_2, orderDeliveryApi_2, agentApiClient, agentTaskApiClient, ordersCache, entityCacheStore_9) }
            // Case 15 needs only the service area client and the session manager.
            15 -> { val serviceAreaClient = another.get<ServiceAreaClient>(); val sessionManager = another.get<SessionManager>(); ServiceAreaViewModel(serviceAreaClient, sessionManager) }
            // The fifth argument is resolved inline, so EntityCacheStore is looked up after the
            // session manager and passed last.
            16 -> { val providerServiceTemplateClient = another.get<ProviderServiceTemplateClient>(); val serviceTypeTemplateApi = another.get<ServiceTypeTemplateApi>(); val providerServiceApi = another.get<ProviderServiceApi>(); val sessionManager_2 = another.get<SessionManager>(); ServiceRequestViewModel(providerServiceTemplateClient, serviceTypeTemplateApi, providerServiceApi, sessionManager_2, another.get<EntityCacheStore>()) }
            // Unlike case 16, this passes the general ApiClient instead of the provider service
            // API and takes no entity cache.
            17 -> { val providerServiceTemplateClient_2 = another.get<ProviderServiceTemplateClient>(); val serviceTypeTemplateApi_2 = another.get<ServiceTypeTemplateApi>(); val apiClient = another.get<ApiClient>(); val sessionManager_3 = another.get<SessionManager>(); ProcessingViewModel(providerServiceTemplateClient_2, serviceTypeTemplateApi_2, apiClient, sessionManager_3) }
            // When this is its registered definition, this client is what cases 9, 22, 23, 24, 25
            // and 28 receive when they ask for CustomerApiClient.
            18 -> { val qualifier_2 = named("authenticated"); val httpClient_2 = another.get<HttpClient>(qualifier_2); val baseUrl_2 = ApiConfig.baseUrl; CustomerApiClient(httpClient_2, baseUrl_2) }
            // Settings read notifications through both the client and the notifications cache,
            // while case 20's preferences view model uses only the preference client.
            19 -> { val notificationClient = another.get<NotificationClient>(); val notificationsCache_2 = another.get<NotificationsCache>(); NotificationSettingsViewModel(notificationClient, notificationsCache_2) }
            20 -> { val notificationPreferenceClient = another.get<NotificationPreferenceClient>(); NotificationPreferencesViewModel(notificationPreferenceClient) }
            // BadgeSync depends on the notification client alone, the same type case 19 requests.
            21 -> { val notificationClient_2 = another.get<NotificationClient>(); BadgeSync(notificationClient_2) }
            // The repository is resolved first but passed last: the constructor order is client,
            // session, repository, and resolution order does not change argument order; cases 24
            // and 28 do the same.
            22 -> { val customerRepository = another.get<CustomerRepository>(); val customerApiClient_2 = another.get<CustomerApiClient>(); val sessionManager_4 = another.get<SessionManager>(); CustomerCrmViewModel(customerApiClient_2, sessionManager_4, customerRepository) }
            // Customer detail combines customer, loyalty account, loyalty transaction, address,
            // preference and orders sources, seven in total.
            23 -> { val customerApiClient_3 = another.get<CustomerApiClient>(); val customerRepository_2 = another.get<CustomerRepository>(); val customerLoyaltyAccountClient = another.get<CustomerLoyaltyAccountClient>(); val customerLoyaltyTransactionApi = another.get<CustomerLoyaltyTransactionApi>(); val addressApi = another.get<AddressApi>(); val customerPreferenceApi = another.get<CustomerPreferenceApi>(); val ordersCache_2 = another.get<OrdersCache>(); CustomerDetailViewModel(customerApiClient_3, customerRepository_2, customerLoyaltyAccountClient, customerLoyaltyTransactionApi, addressApi, customerPreferenceApi, ordersCache_2) }
            24 -> { val customerApiClient_4 = another.get<CustomerApiClient>(); val customerRepository_3 = another.get<CustomerRepository>(); val sessionManager_5 = another.get<SessionManager>(); CustomerFormViewModel(customerApiClient_4, sessionManager_5, customerRepository_3) }
            // Loyalty reuses the customer client and repository plus both loyalty sources, without
            // the session manager.
            25 -> { val customerApiClient_5 = another.get<CustomerApiClient>(); val customerRepository_4 = another.get<CustomerRepository>(); val customerLoyaltyAccountClient_2 = another.get<CustomerLoyaltyAccountClient>(); val customerLoyaltyTransactionApi_2 = another.get<CustomerLoyaltyTransactionApi>(); LoyaltyViewModel(customerApiClient_5, customerRepository_4, customerLoyaltyAccountClient_2, customerLoyaltyTransactionApi_2) }
            26 -> { val orderItemApiClient_3 = another.get<OrderItemApiClient>(); OrderItemViewModel(orderItemApiClient_3) }
            // CustomerFormViewModel2 works from addresses only: the address API and repository,
            // with no customer client or session.
            27 -> { val addressApi_2 = another.get<AddressApi>(); val addressRepository = another.get<AddressRepository>(); CustomerFormViewModel2(addressApi_2, addressRepository) }
            // The segment dashboard takes the same three collaborators as case 22, in the same
            // client, session, repository argument order.
            28 -> { val customerApiClient_6 = another.get<CustomerApiClient>(); val customerRepository_5 = another.get<CustomerRepository>(); val sessionManager_6 = another.get<SessionManager>(); SegmentDashboardViewModel(customerApiClient_6, sessionManager_6, customerRepository_5) }
            else -> { val qualifier_3 = named("authenticated"); val httpClient_3 = another.get<HttpClient>(qualifier_3); val baseUrl_3 = ApiConfig.baseUrl; ProviderEquipmentClient(httpClient_3, baseUrl_3) }
        }
    }
}

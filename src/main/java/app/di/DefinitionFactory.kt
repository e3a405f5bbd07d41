/*
 * Builds dependency-injection objects for Koin, one kind per integer index: invoke switches on the
 * index given at construction and creates a view model, cache, event bus or HTTP API client,
 * pulling each constructor argument from the calling Scope with get. The HTTP clients all share
 * the HttpClient registered under the "authenticated" qualifier and the base URL from ApiConfig.
 * The dependencies each branch asks for must already be defined in the scope when invoke runs, or
 * get fails. Any index that no branch names, negative or above 28, builds a
 * CustomerLoyaltyAccountClient.
 */
package app.di

import app.api.OrderApiClient
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.OrderStatusTimelineApi
import app.api.OrderDeliveryApi
import app.api.PaymentApiClient
import app.api.PhotoUploader
import app.api.BannerApiClient
import app.api.ProviderServiceAddonApi
import app.api.ServiceAreaClient
import app.api.ProviderPromoClient
import app.api.PromoCampaignClient
import app.api.ReviewClient
import app.api.AgentApiClient
import app.api.AgentTaskApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.DeliveryTierClient
import app.api.ProviderOutletApi
import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ServiceCategoryClient
import app.api.ServiceTypeApi
import app.api.ProviderStaffClient
import app.api.CheckoutViewModel
import app.auth.ApiConfig
import app.auth.ExpiringCache
import app.cache2.OutletCache
import app.cache2.ServiceCache
import app.cache2.StaffCache
import app.cache2.ServiceTypeRepository
import app.config.SyncConflictStore
import app.config.SyncHistoryRepository
import app.events.EventBus
import app.order.AddonViewModel
import app.order.OutletViewModel
import app.order.OutletViewModel2
import app.order.ServiceListViewModel
import app.order.CategoryViewModel
import app.order.ServiceTypeViewModel
import app.auth4.SessionManager
import app.auth4.CategoryRepository
import app.staff.StaffViewModel
import app.sync.PendingItemsViewModel
import app.sync.SyncHistoryViewModel
import app.sync.ConflictViewModel
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The index is fixed per instance, so each DefinitionFactory always yields the same kind of
 * object, for example DefinitionFactory(4) always gives a SyncHistoryViewModel.
 */
class DefinitionFactory (
    val index: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is never read, so parameters passed at resolution time have no effect.
     * The result is typed Any, so the caller must know which type its index produces.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): Any = when (index) {
        0 -> StaffViewModel(_this.get<ProviderStaffClient>(), _this.get<StaffCache>())
        // ConflictViewModel shares SyncOutboxRepository with index 5, and both get whatever
        // instance the scope's definition for that type yields.
        1 -> ConflictViewModel(
            _this.get<SyncConflictStore>(),
            _this.get<SyncOutboxRepository>(),
            _this.get<SyncStateHolder>(),
        )
        // The "authenticated" name must match the qualifier the HttpClient was registered with, or
        // resolution fails. The same lookup repeats in every API-client branch below.
        2 -> OrderApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        // Index 3 and index 6 ask for the same three dependencies, differing only in the view
        // model class they build.
        3 -> OutletViewModel2(
            _this.get<ProviderOutletApi>(),
            _this.get<OutletCache>(),
            _this.get<SessionManager>(),
        )
        4 -> SyncHistoryViewModel(_this.get<SyncHistoryRepository>())
        5 -> PendingItemsViewModel(_this.get<SyncOutboxRepository>())
        6 -> OutletViewModel(
            _this.get<ProviderOutletApi>(),
            _this.get<OutletCache>(),
            _this.get<SessionManager>(),
        )
        7 -> CategoryViewModel(
            _this.get<ServiceCategoryClient>(),
            _this.get<CategoryRepository>(),
            _this.get<SessionManager>(),
        )
        // ServiceTypeViewModel needs both the service-type pair and the category client and
        // repository, so all four plus SessionManager must be resolvable.
        8 -> ServiceTypeViewModel(
            _this.get<ServiceTypeApi>(),
            _this.get<ServiceTypeRepository>(),
            _this.get<ServiceCategoryClient>(),
            _this.get<CategoryRepository>(),
            _this.get<SessionManager>(),
        )
        9 -> ServiceListViewModel(
            _this.get<ProviderServiceApi>(),
            _this.get<ServiceCache>(),
            _this.get<ProviderServiceTemplateClient>(),
            _this.get<SessionManager>(),
        )
        10 -> AddonViewModel(_this.get<ProviderServiceAddonApi>(), _this.get<SessionManager>())
        // ExpiringCache and EventBus at index 22 take no arguments and resolve nothing from the
        // scope.
        11 -> ExpiringCache()
        12 -> OrderItemApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        13 -> DeliveryTierClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        14 -> OrderStatusTimelineApi(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        15 -> PaymentApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        16 -> PhotoUploader(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        17 -> OrderPickupApi(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        18 -> OrderDeliveryApi(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        19 -> AgentApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        20 -> AgentTaskApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        // CheckoutViewModel gets its OrderApiClient from the scope rather than building one, so a
        // definition for OrderApiClient must be registered.
        21 -> CheckoutViewModel(_this.get<OrderApiClient>())
        22 -> EventBus()
        23 -> ReviewClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        24 -> BannerApiClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        25 -> ProviderServiceAddonApi(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        26 -> ServiceAreaClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        27 -> ProviderPromoClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        // Index 28 is the last explicit case. The else branch after it catches every other value,
        // so an out-of-range index silently returns a CustomerLoyaltyAccountClient instead of
        // failing.
        28 -> PromoCampaignClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
        else -> CustomerLoyaltyAccountClient(_this.get<HttpClient>(named("authenticated")), ApiConfig.baseUrl)
    }
}

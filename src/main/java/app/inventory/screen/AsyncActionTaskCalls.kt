package app.inventory.screen

import app.api.CreateCalendarEventRequest
import app.api.ItemConditionUpdateDto
import app.api.OrderItemApiClient
import app.api.OutletApi
import app.api.ProviderOutletApi
import app.api.ProviderServiceAddonApi
import app.api.SaveOperatingHoursRequest
import app.cache2.OutletCache
import app.order.OutletViewModel
import app.api.ProviderServiceAddonApi2
import app.api.ProviderServiceApi
import app.api.ServiceAreaClient
import app.api.ServiceAreaClient2
import app.api.ServiceCategoryClient
import app.api.ServiceTypeApi
import app.api.ServiceTypeClient
import app.api.patchServiceCategory
import app.api.updateProviderService
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.model.ServiceCategory
import app.mvi.BaseViewModel
import app.order.AddonIntent
import app.order.AddonViewModel
import app.order.CategoryViewModel
import app.order.FilterIntent
import app.order.ServiceAreaViewModel
import app.order.ServiceListViewModel
import app.order.ServiceTypeViewModel
import app.result.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

// The view models' and clients' members under the names AsyncActionTask's save kinds call them.

/** Runs [task] in the view model's scope. */
fun BaseViewModel<*, *, *>.launchTask(task: suspend (CoroutineScope) -> Unit): Job = launch { task(this) }

/** PATCH /api/v1/provider_service_addons/{id}. */
suspend fun ProviderServiceAddonApi.updateAddon(id: String, body: JsonObject) =
    ProviderServiceAddonApi2.updateProviderServiceAddon(this, id, body)

/** A saved add-on reloads the list. */
fun AddonViewModel.setSaved(saved: Boolean) {
    if (saved) handleIntent(AddonIntent.Refresh)
}

/** PATCH /api/v1/provider_services/{id}. */
suspend fun ProviderServiceApi.updateService(id: String, body: JsonObject) = updateProviderService(id, body)

fun ServiceListViewModel.reload() = loadServices()

val ServiceAreaViewModel.serviceAreaApi: ServiceAreaClient get() = areaApi

/** PATCH /api/v1/service_areas/{id}. */
suspend fun ServiceAreaClient.updateServiceArea(id: String, body: JsonObject) =
    ServiceAreaClient2.updateServiceArea(this, id, body)

val CategoryViewModel.session: SessionManager get() = sessionContext

val CategoryViewModel.categoryRepository: CategoryRepository get() = cachedRepo

fun SessionManager.providerId(): String? = getProviderId()

fun SessionManager.outletId(): String? = getActiveOutletId()

/** One page of the service categories read again after a save (kind 24), kept as the cached page the forms' pickers read. */
suspend fun CategoryRepository.getCategories(page: Int) =
    fetchCategories(page, 100, "service_categories:list:$page:100:created_at:true", "created_at", true)

/** PATCH /api/v1/service_categories/{id}. */
@Suppress("UNCHECKED_CAST")
suspend fun ServiceCategoryClient.updateCategory(id: String, body: JsonObject) =
    patchServiceCategory(this, id, body) as Result2<ServiceCategory>

val ServiceTypeViewModel.serviceTypeApi: ServiceTypeApi get() = typeApi

/** PATCH /api/v1/service_types/{id}. */
suspend fun ServiceTypeApi.updateServiceType(id: String, body: JsonObject) =
    ServiceTypeClient.updateServiceType(this, id, body)

/** A saved service type reloads the list. */
fun ServiceTypeViewModel.setSaved(saved: Boolean) {
    if (saved) handleIntent(FilterIntent.Refresh)
}

val OutletViewModel.scheduleApi: ProviderOutletApi get() = outletApi

val OutletViewModel.scheduleCache: OutletCache get() = outletRepo

fun OutletCache.remove(outletId: String) = removeItem(outletId)

/** POST /api/v1/outlets/{id}/calendar-events. */
suspend fun ProviderOutletApi.createSchedule(outletId: String, request: CreateCalendarEventRequest) =
    OutletApi.createCalendarEvent(this, outletId, request)

/** DELETE /api/v1/outlets/{id}/calendar-events/{eventId}. */
suspend fun ProviderOutletApi.deleteSchedule(outletId: String, eventId: String) =
    OutletApi.deleteCalendarEvent(this, outletId, eventId)

/** PUT /api/v1/outlets/{id}/operating-hours. */
suspend fun ProviderOutletApi.saveOperatingHours(outletId: String, request: SaveOperatingHoursRequest) =
    OutletApi.updateOperatingHours(this, outletId, request)

/** PATCH /api/v1/outlets/{id}. */
suspend fun ProviderOutletApi.updateScheduleSettings(outletId: String, body: JsonObject) =
    OutletApi.patchOutlet(this, outletId, body)

/** PUT /api/v1/orders/{id}/items/conditions with the items' new conditions. */
@Suppress("UNCHECKED_CAST")
suspend fun OrderItemApiClient.updateItems(orderId: String, items: List<*>) =
    batchUpdateConditions(orderId, items as List<ItemConditionUpdateDto>)

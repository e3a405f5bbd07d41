package app.api

import app.model.ProviderServiceTemplate
import app.pagination.BackendPaginatedResponse
import app.result.Failure
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The provider-services calls of the service list (app.order.ServiceListViewModel). They throw on
// failure; the view model catches.

/** The provider's services (of [outletId], given one), one page of up to 1000, read as the list shows them. */
suspend fun ProviderServiceApi.getServices(outletId: String? = null): List<ProviderServiceTemplate> =
    client.get(providerServicesUrl) { parameter("limit", 1000); outletId?.let { parameter("outlet_id", it) } }
        .orRefusal().body<BackendPaginatedResponse<ProviderServiceTemplate>>().data

suspend fun ProviderServiceApi.createService(data: JsonObject) {
    (createProviderService(data) as? Failure)?.let { throw it.error }
}

suspend fun ProviderServiceApi.updateService(id: String, data: JsonObject) {
    (updateProviderService(id, data) as? Failure)?.let { throw it.error }
}

suspend fun ProviderServiceApi.setServiceActive(id: String, active: Boolean) =
    updateService(id, buildJsonObject { put("is_active", active) })

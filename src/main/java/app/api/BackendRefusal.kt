package app.api

import app.result.ApiError
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The answer itself when it succeeded; a refused one ({"success":false,"message":"..."}) is thrown as an
 * [ApiError] carrying the backend's message, which the calls' `catch (e: ChainedException)` hands on (status moves, staff access, update and password reset, warehouse saves, an order's detail and moves, address saves, customer saves, payments, the order, outlet, customer, category, product, add-on and stock lists, an order's items and their adds, changes and removals, the outlet's services, the service types' and add-ons' saves, a transfer's added item, a stock take's added or counted item).
 */
suspend fun HttpResponse.orRefusal(): HttpResponse {
    if (status.isSuccess()) return this
    val message = runCatching { Json.parseToJsonElement(bodyAsText()).jsonObject["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()
        ?: "HTTP ${status.value}"
    throw if (status.value in 400..499) ApiError.ClientError(status.value, message) else ApiError.ServerError(status.value, message)
}

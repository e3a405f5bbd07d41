/*
 * Configures a CRUD client for stock movements on BaseCrudApiClient, fixing the resource URL and
 * decoding response bodies through Ktor into backend wrapper types.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.StockMovement
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.typeInfo

/**
 * API client untuk resource Movement.
 */
public class MovementApi(
    httpClient: HttpClient,
    baseUrl: String,
) : BaseCrudApiClient<StockMovement>(httpClient, baseUrl) {
    private val stockMovementsUrl: String = "$baseUrl/api/v1/stock_movements"

    /**
     * Reads the body as a paginated page of movements; a null body makes the cast throw.
     */
    override suspend fun parseResponse(response: HttpResponse):
            BackendPaginatedResponse<StockMovement> = response.`call`.bodyNullable(typeInfo<BackendPaginatedResponse<StockMovement>>()) as BackendPaginatedResponse<StockMovement>

    /**
     * Reads the body as a single-item wrapper and returns only its data entry.
     */
    override suspend fun parseError(response: HttpResponse): StockMovement =
            (response.`call`.bodyNullable(typeInfo<BackendSingleResponse<StockMovement>>()) as
            BackendSingleResponse<StockMovement>).`data`

    final override fun getResourcePath(): String = stockMovementsUrl
}

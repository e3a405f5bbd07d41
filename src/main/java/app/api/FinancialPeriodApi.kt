/*
 * Points the shared CRUD client at the financial periods endpoint and decodes its responses into
 * FinancialPeriod envelopes.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.FinancialPeriod
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

// INFRASTRUCTURE LAYER — FinancialPeriodApi endpoints (/api/v1/financial_periods)
class FinancialPeriodApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<FinancialPeriod>(httpClient, baseUrl) {
    private val financialPeriodsUrl = baseUrl + "/api/v1/financial_periods"

    /**
     * Returns the full URL, base plus path, rather than a relative path.
     */
    override fun getResourcePath(): String = financialPeriodsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<FinancialPeriod> {
        return response.body<BackendPaginatedResponse<FinancialPeriod>>()
    }

    /**
     * Error bodies are decoded as a single-item envelope, and the result is its data, which may be
     * null.
     */
    override suspend fun parseError(response: HttpResponse): FinancialPeriod? {
        val singleResponse = response.body<BackendSingleResponse<FinancialPeriod>>()
        return singleResponse.data
    }
}

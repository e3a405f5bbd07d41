/*
 * Gives BaseCrudApiClient the financial statements endpoint and two ways to read response bodies:
 * one as a single-record envelope and one as a paginated envelope.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.FinancialStatement
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.api.util.UrlUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class FinancialStatementClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<FinancialStatement>(httpClient, baseUrl) {
    
    /**
     * Built once from baseUrl using UrlUtils.plusStrings, and returned unchanged by
     * getResourcePath.
     */
    private val endpointUrl = UrlUtils.plusStrings(baseUrl, "/api/v1/financial_statements")
    override fun getResourcePath(): String = endpointUrl
    
    /**
     * Decodes the body as a single-record envelope and returns only its FinancialStatement data.
     */
    override suspend fun parseError(response: HttpResponse): FinancialStatement {
        val apiResponse: BackendSingleResponse<FinancialStatement> = 
            response.body<BackendSingleResponse<FinancialStatement>>()
        return apiResponse.data
    }
    
    /**
     * Hands back the paginated envelope as decoded, with nothing filtered out.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<FinancialStatement> {
        val apiResponse: BackendPaginatedResponse<FinancialStatement> = 
            response.body<BackendPaginatedResponse<FinancialStatement>>()
        return apiResponse
    }
}

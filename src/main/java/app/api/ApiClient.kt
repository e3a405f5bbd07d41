package app.api

import app.common.model.OutletCreationData
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.dto.AddOutletRequest
import app.dto.OutletInputDto
import app.dto.OwnerOnboardingRequest
import app.dto.ProviderInputDto
import app.navigation2.ScreenUtils
import app.navigation2.toOperatingHoursDto
import app.navigation2.toSelectedServiceInputs
import app.onboarding.ErrorResult
import app.onboarding.ErrorState
import app.onboarding.ScreenState
import app.onboarding.SuccessResult
import app.onboarding.SuccessState
import app.result.ApiError
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException

/**
 * Core API client that wraps Ktor HTTP client with error handling.
 */
class ApiClient(
    val httpClient: HttpClient,
    baseUrl: String,
) {
    /** Base URL with the API version prefix (/api/v1) appended. */
    val baseUrl: String = "$baseUrl/api/v1"

    /**
     * Execute an API call and wrap the result.
     *
     * Catches HTTP errors and network failures, mapping them to appropriate ApiError types for consistent error handling
     * across all API calls.
     *
     * @param block The API call to execute
     * @return ApiResult containing either success data or a typed error
     */
    suspend fun <T> execute(block: suspend () -> T): ApiResult<T> =
        try {
            Success(block())
        } catch (e: HttpException) {
            // Map HTTP status codes to specific error types: 4xx = client errors (bad request, auth),
            // everything else = server errors
            val code = e.statusCode
            val message = e.body
            when {
                // Only 400..499 counts as a client error; any other status from HttpException,
                // such as 302 or 600, is reported as a ServerError.
                code in 400..499 ->
                    Failure(
                        ApiError.ClientError(code, message)
                    )

                else ->
                    Failure(
                        ApiError.ServerError(code, message)
                    )
            }
        } catch (e: ClientRequestException) {
            // Ktor-specific 4xx responses
            val code = e.response.status.value
            val message =
                try {
                    // Reading the body can itself throw, so the fallback still yields a message,
                    // such as "Client error: 404".
                    e.response.bodyAsText()
                } catch (innerException: Exception) {
                    "Client error: $code"
                }
            Failure(ApiError.ClientError(code, message))
        } catch (e: ServerResponseException) {
            // Ktor-specific 5xx responses
            val code = e.response.status.value
            val message =
                try {
                    // Same fallback as the 4xx branch, such as "Server error: 503".
                    e.response.bodyAsText()
                } catch (innerException: Exception) {
                    "Server error: $code"
                }
            Failure(ApiError.ServerError(code, message))
        } catch (e: HttpRequestTimeoutException) {
            // Kept above the CancellationException clause so a request timeout is always reported
            // as a NetworkError and never rethrown as a cancellation.
            Failure(ApiError.NetworkError("Request timeout: ${e.message}"))
        } catch (e: CancellationException) {
            // Re-throw cancellation to preserve coroutine semantics
            throw e
        } catch (e: Exception) {
            // Catch-all for network connectivity issues
            Failure(ApiError.NetworkError(e.message ?: "Network error occurred"))
        }

    /**
     * Creates the owner's business with its first outlet, hours and services
     * (POST /owner-onboarding).
     */
    suspend fun submitRoleOnboarding(data: OwnerOnboardingData): ScreenState =
        try {
            val request = OwnerOnboardingRequest(
                providerInput(data.provider),
                outletInput(data.outlet),
                toSelectedServiceInputs(data.services),
                toOperatingHoursDto(data.hours),
            )
            SuccessState(OwnerOnboardingSubmit(this, request)())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A refusal shows the backend's reason (a taken code), as the add-outlet's does, not the raw answer.
            ErrorState((e as? ApiException)?.let { auth.dto.serverMessage(it.body) } ?: e.message ?: "Onboarding failed")
        }

    /** Adds an outlet with its hours and services to the provider (POST /add-outlet). */
    suspend fun submitProviderOnboarding(providerId: String, data: OwnerOnboardingData): ScreenUtils =
        try {
            val request = AddOutletRequest(
                providerId,
                outletInput(data.outlet),
                toSelectedServiceInputs(data.services),
                toOperatingHoursDto(data.hours),
            )
            SuccessResult(AddOutletCall(this, request)())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e.message ?: "Adding the outlet failed")
        }

    private fun providerInput(p: ProviderCreationData) = ProviderInputDto(
        p.businessName, p.code, p.phone, p.businessType.toString(),
        p.description.ifBlank { null }, p.tagline.ifBlank { null },
    )

    private fun outletInput(o: OutletCreationData) = OutletInputDto(
        name = o.name,
        code = o.code,
        addressLine = o.addressLine,
        cityId = o.cityId.orEmpty(),
        districtId = o.districtId.orEmpty(),
        subdistrictId = o.subdistrictId.orEmpty(),
        postalCode = o.postalCode.ifBlank { null },
        whatsapp = o.whatsapp.ifBlank { null },
    )
}

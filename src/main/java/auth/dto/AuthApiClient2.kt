package auth.dto

import app.auth.ApiConfig
import app.result.Failure
import app.result.Result2
import app.result.Success
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The sign-in endpoints that run on the signed-in ("authenticated") client: resend the e-mail
 * verification code and read the signed-in user's provider. It reads the base URL itself.
 */
class AuthApiClient2(private val httpClient: HttpClient) {
    private val authUrl: String
        get() = "${ApiConfig.baseUrl}/api/v1/auth"

    suspend fun resendVerification(email: String): Result2<ResendVerificationResponseDto> = call {
        httpClient.post("$authUrl/resend-verification") {
            contentType(ContentType.Application.Json)
            setBody(ResendVerificationRequestDto(email))
        }
    }

    /** The provider the signed-in user owns or works for; null when there is none yet. */
    suspend fun fetchSignedInUser(): Result2<UserProviderResponse?> =
        when (val result = call<ApiResponseWrapper<UserProviderResponseDto>> { httpClient.get("$authUrl/me") }) {
            is Success -> {
                val dto = result.value.data
                val providerId = dto?.providerId
                Success(
                    if (dto == null || providerId == null) null
                    else UserProviderResponse(
                        providerId = providerId,
                        providerCode = dto.providerCode ?: "",
                        businessName = dto.businessName ?: "",
                        hasOutlet = dto.hasOutlet,
                        outletCount = dto.outletCount,
                        outletId = dto.outletId,
                    )
                )
            }
            is Failure -> result
        }
}

package auth.dto

import app.auth.ApiConfig
import app.di.TokenManager
import app.result.ApiError
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.NetworkError
import app.result.ParseError
import app.result.Result2
import app.result.Success
import app.serialization.AuthTokens
import app.serialization.RegisterResult
import app.serialization.User
import app.serialization.VerifyEmailResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.koin.core.context.GlobalContext

/**
 * The sign-in endpoints under /api/v1/auth: register, verify the e-mail, sign in, renew and end
 * the session, reset a forgotten password, and read the signed-in user. Every call returns a
 * [Result2]; an answer other than 2xx becomes a Failure carrying the server's message.
 */
class AuthApiClient(private val httpClient: HttpClient) {
    private val authUrl: String
        get() = "${ApiConfig.baseUrl}/api/v1/auth"

    /**
     * This client runs on the "unauthenticated" HTTP client (ServiceDefinitions), so the calls about
     * the signed-in session (/me, /logout) carry the stored access token themselves.
     */
    private suspend fun accessToken(): String? =
        GlobalContext.getOrNull()?.getOrNull<TokenManager>()?.getTokens()?.accessToken

    suspend fun register(email: String, password: String, confirmPassword: String): Result2<RegisterResult> =
        when (val result = call<RegisterResponseDto> {
            httpClient.post("$authUrl/register") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("email", email)
                    put("password", password)
                    put("confirm_password", confirmPassword)
                })
            }
        }) {
            is Success -> Success(result.value.toRegisterResult())
            is Failure -> result
        }

    suspend fun verifyEmail(email: String, otp: String): Result2<VerifyEmailResult> =
        when (val result = call<VerifyEmailResponseDto> {
            httpClient.post("$authUrl/verify-email") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("email", email)
                    put("otp", otp)
                })
            }
        }) {
            is Success -> Success(result.value.toVerifyEmailResult())
            is Failure -> result
        }

    suspend fun login(username: String, password: String): Result2<AuthTokens> =
        when (val result = call<ApiResponseWrapper<LoginResponse>> {
            httpClient.post("$authUrl/login") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject {
                    put("email", username)
                    put("password", password)
                })
            }
        }) {
            is Success -> result.value.data?.let { Success(it.toAuthToken()) } ?: Failure(ParseError("Empty login response"))
            is Failure -> result
        }

    suspend fun refreshSession(refreshToken: String): Result2<AuthTokens> =
        when (val result = call<ApiResponseWrapper<LoginResponse>> {
            httpClient.post("$authUrl/refresh") {
                contentType(ContentType.Application.Json)
                setBody(buildJsonObject { put("refresh_token", refreshToken) })
            }
        }) {
            is Success -> result.value.data?.let { Success(it.toAuthToken()) } ?: Failure(ParseError("Empty refresh response"))
            is Failure -> result
        }

    suspend fun logout(): Result2<Unit> = when (val result = call<String> { val token = accessToken(); httpClient.post("$authUrl/logout") { token?.let { bearerAuth(it) } } }) {
        is Success -> Success(Unit)
        is Failure -> result
    }

    suspend fun forgotPassword(email: String): Result2<ForgotPasswordResponseDto> = call {
        httpClient.post("$authUrl/forgot-password") {
            contentType(ContentType.Application.Json)
            setBody(ForgotPasswordRequestDto(email))
        }
    }

    suspend fun resetPassword(token: String, newPassword: String, confirmPassword: String): Result2<ResetPasswordResponseDto> = call {
        httpClient.post("$authUrl/reset-password") {
            contentType(ContentType.Application.Json)
            setBody(ResetPasswordRequestDto(token, newPassword, confirmPassword))
        }
    }

    suspend fun fetchCurrentUser(): Result2<User> =
        when (val result = call<ApiResponseWrapper<User>> { val token = accessToken(); httpClient.get("$authUrl/me") { token?.let { bearerAuth(it) } } }) {
            is Success -> result.value.data?.let { Success(it) } ?: Failure(ParseError("Empty user response"))
            is Failure -> result
        }
}

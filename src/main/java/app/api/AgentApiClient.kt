/*
 * Wraps the backend's agent endpoints in suspend functions that return AppResult instead of
 * throwing. Each call sends a request through the shared HttpClient to agentsUrl and decodes the
 * body. Exceptions map the same way in every call: I/O failures become NetworkError, and
 * serialization failures are reported to CrashReporter and become ParseError. ChainedException is
 * returned as the failure itself, and any other exception is reported and wrapped in
 * UnexpectedError. Coroutine cancellation is rethrown so the caller's scope still cancels.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import app.debug.CrashReporter
import app.model.Agent
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.AppResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError

class AgentApiClient(
    val httpClient: HttpClient,
    baseUrl: String
) {
    /**
     * Built once at construction by plain concatenation, so the path's leading slash is the only
     * separator added after baseUrl.
     */
    val agentsUrl = baseUrl + "/api/v1/agents"

    suspend fun listAgents(
        page: Int,
        limit: Int,
        sortBy: String,
        desc: Boolean
    ): AppResult<PaginatedApiResponse<Agent>> {
        return try {
            val response = httpClient.get(agentsUrl) {
                parameter("page", page)
                parameter("limit", limit)
                // Sort is sent as one value in field:direction form, for example sortBy "name"
                // with desc true gives sort=name:desc.
                parameter("sort", "$sortBy:${if (desc) "desc" else "asc"}")
            }
            // The backend's page envelope is decoded first, then toPageResult converts it into the
            // PaginatedApiResponse that callers receive.
            val backendResponse = response.body<BackendPaginatedResponse<Agent>>()
            Success(backendResponse.toPageResult())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            // Already an error type the result model understands, so it becomes the failure
            // without wrapping or reporting.
            Failure(e)
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Gets only the agents that are currently online and active.
     */
    suspend fun getOnlineAgents(): AppResult<PaginatedApiResponse<AgentDto>> {
        return try {
            val response = httpClient.get(agentsUrl) {
                parameter("online_status", "online")
                parameter("status", "active")
                // No page parameter is sent, so only the backend's default page, holding at most
                // 50 agents, is decoded.
                parameter("limit", 50)
            }
            val backendResponse = response.body<BackendPaginatedResponse<AgentDto>>()
            Success(backendResponse.toPageResult())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    suspend fun getAgent(id: String): AppResult<Agent> {
        return try {
            val response = httpClient.get("$agentsUrl/$id")
            // The response passes through orRefusal before its body is decoded as a single Agent.
            Success(response.orRefusal().body<Agent>())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    suspend fun deleteAgent(id: String): AppResult<Unit> {
        return try {
            val response = httpClient.delete("$agentsUrl/$id")
            // The body is read as Unit after orRefusal, so success carries no payload.
            response.orRefusal().body<Unit>()
            Success(Unit)
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError("Response parsing error: ${e.message}"))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }
}

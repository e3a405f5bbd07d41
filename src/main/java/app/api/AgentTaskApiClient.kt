/*
 * Wraps the agent-task REST endpoint in suspend calls that list, read, create and delete tasks
 * through one shared Ktor HttpClient. Each call returns Success with the decoded body, or Failure
 * carrying a ChainedException built by toChainedException. Coroutine cancellation is rethrown
 * rather than wrapped. Parse and unexpected errors go to CrashReporter before wrapping, while I/O
 * errors are wrapped without reporting.
 */
package app.api

import app.debug.CrashReporter
import app.model.AgentTask
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class AgentTaskApiClient(
    private val client: HttpClient,
    baseUrl: String
) {
    /**
     * baseUrl is joined as given, so a trailing slash on it yields a double slash before "api";
     * item URLs append "/id" to this.
     */
    private val endpoint = "$baseUrl/api/v1/agent_tasks"

    /**
     * Page and limit go out unchanged as query parameters; the backend's page envelope is
     * converted before returning.
     */
    suspend fun fetchPage(
        page: Int,
        limit: Int,
        sortBy: String,
        descending: Boolean
    ): ApiResult<PaginatedApiResponse<AgentTask>> = try {
        // For example sortBy "createdAt" with descending true sends sort=createdAt:desc, otherwise
        // createdAt:asc.
        val sortParam = if (descending) "$sortBy:desc" else "$sortBy:asc"
        val response: BackendPaginatedResponse<AgentTask> = client.get(endpoint) {
            parameter("page", page)
            parameter("limit", limit)
            parameter("sort", sortParam)
        }.body()
        // toPageResult turns the backend page shape into the PaginatedApiResponse that callers
        // receive.
        Success(response.toPageResult())
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // Any ChainedException thrown inside the call passes through unchanged.
        val chainedException = exception.toChainedException()
        Failure(chainedException)
    }

    suspend fun getTask(id: String): ApiResult<AgentTask> = try {
        val response: AgentTask = client.get("$endpoint/$id").orRefusal().body()
        Success(response)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        val chainedException = exception.toChainedException()
        Failure(chainedException)
    }

    suspend fun createTask(request: CreateAgentTaskRequest): ApiResult<AgentTask> = try {
        val response: AgentTask = client.post(endpoint) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.orRefusal().body()
        Success(response)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        val chainedException = exception.toChainedException()
        Failure(chainedException)
    }

    suspend fun deleteTask(id: String): ApiResult<Unit> = try {
        // The body is read as Unit only to complete the exchange; nothing from it is kept.
        client.delete("$endpoint/$id").orRefusal().body<Unit>()
        Success(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        val chainedException = exception.toChainedException()
        Failure(chainedException)
    }

    // Maps a request failure to the error type carried by Failure.
    private fun Exception.toChainedException(): ChainedException = when (this) {
        is IOException -> {
            // Connectivity details; built but not forwarded anywhere.
            val details = mapOf("error" to (message ?: "unknown"), "category" to "network")
            // The original IOException is kept as the cause.
            NetworkError(this)
        }
        is SerializationException -> {
            // Malformed JSON reaches crash reporting before being wrapped.
            CrashReporter.captureException(this)
            // The serializer's message is embedded in the text.
            ParseError("Response parsing error: $message", "general")
        }
        is ChainedException -> this
        else -> {
            // Anything not matched above is reported, then wrapped with the original as cause.
            CrashReporter.captureException(this)
            UnexpectedError(this)
        }
    }

    /** Gives an order's pickup or delivery task to a driver: the task the first commit's [createTask] posts, the order its reference. */
    suspend fun assignTask(request: app.order.AssignTaskRequest): ApiResult<AgentTask> =
        createTask(CreateAgentTaskRequest(request.assignedTo as String, request.type, request.orderId))
}

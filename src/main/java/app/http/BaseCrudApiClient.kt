/*
 * Shared base for REST clients of one resource: it lists pages, fetches one item by key and
 * deletes by id. Every call goes through executeWithRetry, which runs the pin check once per
 * client and then retries the request on network errors and 5xx answers with capped, jittered
 * exponential backoff. The send extension builds the Ktor request from an ApiRequest and maps each
 * outcome into Result2. Subclasses supply the resource path and the parsers for page and
 * single-item bodies.
 */
package app.http

import app.auth.CertificatePinningManager
import app.auth.RetryConfig
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.NetworkError
import app.result.Result2
import app.result.Success
import app.result.UnexpectedError
import app.pagination.BackendPaginatedResponse
import app.core.sendDeleteRequest
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.CancellationException
import mc.d
import kotlin.math.pow
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseCrudApiClient<T>(val httpClient: HttpClient, val baseUrl: String) {
    /** The HttpClient under the name the clients' extension calls read (`api.client.get(...)`). */
    val client: HttpClient get() = httpClient
    /**
     * Subclass-supplied path; list requests use it as is, and key and id requests append "/{key}".
     */
    abstract fun getResourcePath(): String
    val retryConfig = RetryConfig()
    val timeoutMillis: Long = 30_000

    /** A request's timeout block: the request may take up to [timeoutMillis]. */
    fun configureTimeout(config: HttpTimeoutConfig) {
        config.requestTimeoutMillis = timeoutMillis
    }
    /**
     * Each domain listed here gets one warning on the first request; with the empty default set,
     * nothing is printed.
     */
    val pinnedDomains: Set<String> = emptySet()
    /**
     * Volatile, so the unlocked read in ensureCertificatePins sees a write that another coroutine
     * made under the mutex.
     */
    @Volatile var initialized = false
    val mutex = Mutex()

    suspend fun ensureCertificatePins() {
        // The flag is checked without the lock for speed, then checked again under the lock so
        // only the first caller runs the loop.
        if (initialized) return
        mutex.withLock {
            if (initialized) return
            // The flag is set before the loop, so a throw inside the loop does not make later
            // calls run it again.
            initialized = true
            for (domain in pinnedDomains) {
                CertificatePinningManager.getConfig(domain)
                println("W/BaseCrudApiClient: certificate pinning declared for '$domain' but no pin is registered " +
                        "in CertificatePinningManager — call CertificatePinningManager.addConfig() during app initialisation.")
            }
        }
    }

    suspend fun fetchPage(page: Int = 1, limit: Int, sortBy: String = "created_at", sortDescending: Boolean = true): Result2<PagedResponse<T>> {
        // The id is made once, outside the retry block, so every attempt of this call sends the
        // same X-Request-Id.
        val requestId = generateRequestId()
        // For example, sortBy "created_at" with sortDescending true gives "created_at:desc".
        val sort = "$sortBy${if (sortDescending) ":desc" else ":asc"}"
        val cacheKey = "page=$page&limit=$limit&sort=$sort"
        return executeWithRetry {
            val requestSpec = buildRequestSpec(page, limit, sort)
            val apiRequest = when (requestSpec) {
                is HttpRequestSpec.Get -> ApiRequest.Get<PagedResponse<T>>(endpoint = requestSpec.endpoint, queryParams = requestSpec.queryParams, timeoutMillis = 30_000L, requestId = requestId)
                is HttpRequestSpec.Post -> ApiRequest.Post<Any, PagedResponse<T>>(endpoint = "", body = requestSpec.body, timeoutMillis = 30_000L, requestId = requestId)
            }
            httpClient.send(apiRequest) { parseResponse(it).toPageResult() }
        }
    }

    suspend fun fetchByKey(key: String): Result2<T> {
        val requestId = generateRequestId()
        return executeWithRetry {
            val apiRequest = ApiRequest.Get<T>(endpoint = "${getResourcePath()}/$key", queryParams = emptyMap(), timeoutMillis = 30_000L, requestId = requestId)
            // A null item throws inside send's try, so it comes back as an UnexpectedError, which
            // executeWithRetry does not retry.
            httpClient.send(apiRequest) { parseError(it) ?: throw IllegalStateException("No data in the response") }
        }
    }

    suspend fun requestById(id: String): Result2<Unit> {
        val requestId = generateRequestId()
        // DELETE {path}/{id} with the request id as X-Correlation-ID.
        return executeWithRetry { sendDeleteRequest(this, id, requestId) }
    }

    /**
     * The id is "mob-", then d() applied to the current instant, then a random number from 10000
     * to 99999 inclusive.
     */
    fun generateRequestId(): String = "mob-${kotlinx.datetime.Clock.System.now().d()}-${(10000..99999).random()}"

    suspend fun <R> executeWithRetry(block: suspend () -> Result2<R>): Result2<R> {
        ensureCertificatePins()
        // Each iteration either returns or waits and goes on, and the last iteration always
        // returns; so at most maxRetry attempts run.
        repeat(retryConfig.maxRetry) { attempt ->
            val result = block()
            if (result is Success) return result
            val error = (result as Failure).error
            if (attempt == retryConfig.maxRetry - 1) return result
            // Only NetworkError and HTTP 500–599 are retried; 4xx answers and UnexpectedError
            // return at once.
            val shouldRetry = error is NetworkError || (error is HttpErrorDetail && error.statusCode in 500..599)
            if (!shouldRetry) return result
            // Backoff for the upcoming attempt (attempt + 1), exponent is the current attempt
            val delayDuration = if (attempt + 1 == 0) { Duration.ZERO } else {
                // The delay grows by multiplier to the power of attempt; with a 1 s base and
                // multiplier 2, the third attempt's wait (attempt 2) is 4 s before the cap.
                val baseDelay = retryConfig.baseDelay * retryConfig.multiplier.pow(attempt)
                val cappedDelay = minOf(baseDelay, retryConfig.maxDelay)
                val jitterRange = cappedDelay * 0.25
                // nextDouble is in [0,1), so the jitter is in [-range, +range); for a 4 s delay
                // that is ±1000 ms, giving 3000–5000 ms.
                val jitter = (Random.nextDouble() - 0.5) * 2 * jitterRange.inWholeMilliseconds
                val finalMillis = maxOf(0L, cappedDelay.inWholeMilliseconds + jitter.toLong())
                finalMillis.milliseconds
            }
            delay(delayDuration)
        }
        // Reached only when maxRetry is zero or negative, because repeat then runs no iteration;
        // the block then runs once, without retry.
        return block()
    }

    /**
     * Reads a successful page answer into the backend's paginated form; fetchPage then converts it
     * with toPageResult.
     */
    abstract suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<T>
    abstract suspend fun parseError(response: HttpResponse): T?

    /** A page of the collection: `GET {path}?page=&limit=&sort=`. */
    fun buildRequestSpec(page: Int, limit: Int, sort: String): HttpRequestSpec =
        HttpRequestSpec.Get(getResourcePath(), mapOf("page" to page.toString(), "limit" to limit.toString(), "sort" to sort))

    /**
     * Sends [request] and reads a successful answer with [decode]. A non-2xx answer becomes an
     * [HttpErrorDetail] with its status and body, an I/O failure a [NetworkError], anything else
     * an [UnexpectedError].
     */
    suspend fun <R> HttpClient.send(request: ApiRequest<R>, decode: suspend (HttpResponse) -> R): Result2<R> = try {
        // The endpoint is relative and is resolved by the HttpClient as configured; baseUrl is not
        // applied here.
        val response = request(request.endpoint) {
            header("X-Request-Id", request.requestId)
            // The per-request timeout comes from the ApiRequest, which the callers here set to 30
            // s.
            timeout { requestTimeoutMillis = request.timeoutMillis }
            when (request) {
                is ApiRequest.Get -> {
                    method = request.method
                    request.queryParams.forEach { (name, value) -> parameter(name, value) }
                }
                is ApiRequest.Post<*, *> -> {
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    setBody(request.body)
                }
            }
        }
        // Only a 2xx answer is decoded; any other status keeps its code and raw body text for the
        // caller and for the retry decision.
        if (response.status.isSuccess()) Success(decode(response))
        else Failure(HttpErrorDetail(response.status.value, response.bodyAsText()))
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the catch-all Exception branch, so a cancelled coroutine
        // stops instead of being turned into a Failure.
        throw e
    } catch (e: ResponseException) {
        // Ktor throws this when response validation is enabled; it is mapped the same way as the
        // non-2xx branch, so 5xx answers are still retried.
        Failure(HttpErrorDetail(e.response.status.value, e.response.bodyAsText()))
    } catch (e: IOException) {
        // I/O failures become NetworkError, the one error kind that is always retried.
        Failure(NetworkError(e))
    } catch (e: Exception) {
        Failure(UnexpectedError(e))
    }
}

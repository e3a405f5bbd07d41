/*
 * Gathers three loaders that each end in a value or a Result2. fetchFromClient sends one GET for
 * an item under a client's resource path and maps every outcome to Success or Failure, except
 * cancellation, which is rethrown. loadFromRepository hands a fixed first page to
 * ProductCategoryRepository.loadPage. readResource looks for a file in three places in turn: the
 * reader's AssetManager, then the application context's assets, then the class path. It reads the
 * whole file, closes it, and only then passes the bytes to the caller's block.
 */
package app.cache2

import app.checkout.ui.AppContextProvider
import app.checkout.ui.AssetResourceReader
import app.debug.CrashReporter
import app.exception.MissingResourceException
import app.http.BaseCrudApiClient
import app.http.TimeoutConfigBlock
import app.result.ChainedException
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.NetworkError
import app.result.ParseError
import app.result.Result2
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import android.util.Log
import io.ktor.client.plugins.timeout
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Holds no state, so one instance can serve any number of callers.
 */
class ResourceLoadLambda {

    /**
     * Every exception but cancellation ends as a Failure. Only IOException, SerializationException
     * and ChainedException get their own handling.
     */
    suspend fun fetchFromClient(client: BaseCrudApiClient<*>, correlationId: String, cacheKey: String): Result2<*> {
        try {
            // Execute request
            val response: HttpResponse = client.httpClient.prepareGet {
                // The cacheKey argument becomes the last path segment, so it serves as the item id
                // on the server.
                url("${client.getResourcePath()}/$cacheKey")
                // The same correlationId travels as a header, so server logs can be matched to
                // this request.
                header("X-Correlation-ID", correlationId)
                // Timeouts come from TimeoutConfigBlock built from the client, so each client's
                // settings apply per request.
                timeout(TimeoutConfigBlock(client))
            }.execute()

            // A refused answer (non-2xx: the client doesn't throw) is a Failure with its status and body, not read as the item.
            if (!response.status.isSuccess()) return Failure(HttpErrorDetail(response.status.value, response.bodyAsText()))
            // Only 2xx responses reach this line; their body is turned into the value by
            // client.parseError.
            return Success(client.parseError(response))
        } catch (e: IOException) {
            val message = e.message ?: "unknown"
            ErrorFactory.createNetworkError(
                message = "Connectivity error",
                data = mapOf("error" to message, "category" to "network")
            )
            // The IOException itself is wrapped, so the caller keeps the original cause.
            return Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // Parse errors are reported to CrashReporter and returned with field details under the
            // general key.
            CrashReporter.logHandledException(e)
            return Failure(ParseError(
                fieldErrors = ErrorFactory.createDetails(
                    "Response parsing error: ",
                    e.message,
                    "general"
                )
            ))
        } catch (e: ChainedException) {
            // A ChainedException is already a failure type and is returned as is, without logging.
            return Failure(e)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown so the coroutine stops; this catch has to stay above
            // the generic Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            CrashReporter.logHandledException(e)
            return Failure(UnexpectedError(e))
        }
    }

    suspend fun loadFromRepository(
        repository: ProductCategoryRepository,
        cacheKey: String?,
        activeOnly: Boolean?,
        query: String?
    ): Result2<*> {
        // Always requests page 1 with 50 items, so loadPage's cache is checked before any network
        // call.
        return repository.loadPage(1, 50, cacheKey, activeOnly, query)
    }

    suspend fun <T> readResource(
        reader: AssetResourceReader,
        path: String,
        block: (data: ByteArray) -> T
    ): T {
        val stream = try {
            reader.assetManager.value.open(path)
        } catch (e: FileNotFoundException) {
            try {
                // Fall back to the application context's assets
                val assets = try {
                    // Outside an instrumented Android run this class may not load; the
                    // NoClassDefFoundError becomes null rather than a crash.
                    AppContextProvider.current().assets
                } catch (e2: NoClassDefFoundError) {
                    Log.d("ResourceReader", "Android Instrumentation context is not available.")
                    null
                }
                // A null assets value is turned into FileNotFoundException, so the outer catch
                // moves on to the class path.
                assets?.open(path) ?: throw FileNotFoundException("Current AssetManager is null.")
            } catch (e2: FileNotFoundException) {
                // Last resort: look the resource up on the class path
                val classLoader = AssetResourceReader::class.java.classLoader
                    ?: throw IllegalStateException("Cannot find class loader")
                // If the class path also lacks the file, MissingResourceException names the path
                // that was asked for.
                classLoader.getResourceAsStream(path) ?: throw MissingResourceException(
                    "Missing resource with path: $path"

                )
            }
        }
        // use closes the stream even when reading fails, and it does so before block runs.
        val bytes = stream.use {
            it.readBytes()
        }
        // block gets the complete byte array, and its result is returned unchanged.
        return block(bytes)
    }
}

/*
 * Wraps the outlet and calendar-event endpoints of a backend in suspend functions that turn each
 * HTTP call into a Result. Each function builds a URL from the api argument's baseUrl plus the
 * outlet id, and for some calls an event id. It sends the request on api.httpClient, passes the
 * response through orRefusal, and decodes the body into a typed envelope. Errors are sorted by
 * exception type in one fixed catch chain that all nine functions share, and coroutine
 * cancellation is rethrown. The object keeps no state of its own; all context arrives through the
 * ProviderOutletApi parameter.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderOutlet
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Ktor-backed implementation of provider outlet API operations.
 *
 * All public functions return [Result] instead of throwing.
 */
object OutletApi {

    /**
     * Fetches the outlet info summary for a specific outlet.
     * Endpoint: GET /api/v1/outlets/{outletId}/info
     */
    suspend fun getOutletInfo(
        api: ProviderOutletApi,
        outletId: String,
    ): Result<OutletInfoDto> = try {
        // The try is an expression, so the function returns whatever the branch that runs ends
        // with: this Success or one of the Failure values below. The body is decoded into the
        // entity envelope named in the declared type, and only its data field is handed back to
        // the caller.
        val response: BackendEntityResponse<OutletInfoDto> = api.httpClient
            .get("${api.baseUrl}/api/v1/outlets/$outletId/info")
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        // I/O failures raised while sending the request or reading the reply end here as
        // NetworkError, with the original exception kept inside it.
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        // With the reporter flag on, the message is only printed to standard output. The inner try
        // keeps a failure in that printing from replacing the ParseError that this branch returns.
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // A reply body that does not fit the expected envelope shape becomes a ParseError.
        // e.message can be null and is passed to formatError as it stands.
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        // A ChainedException raised during the call is returned as the failure value directly,
        // without another wrapper around it.
        Failure(e)
    } catch (e: CancellationException) {
        // This branch must stay above the catch-all Exception branch. CancellationException is
        // itself an Exception, so moving it lower would turn a cancelled coroutine into a Failure
        // and keep cancellation from reaching the caller's scope.
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // Any other Exception becomes an UnexpectedError. Throwables that are not Exceptions, such
        // as JVM Errors, match no branch and propagate to the caller.
        Failure(UnexpectedError(e))
    }

    /**
     * Fetches the capacity summary for a specific outlet.
     * Endpoint: GET /api/v1/outlets/{outletId}/capacity
     */
    suspend fun getCapacity(
        api: ProviderOutletApi,
        outletId: String,
    ): Result<CapacitySummaryDto> = try {
        // Follows the same request and catch chain as getOutletInfo; only the path suffix and the
        // DTO decoded from the envelope's data differ.
        val response: BackendEntityResponse<CapacitySummaryDto> = api.httpClient
            .get("${api.baseUrl}/api/v1/outlets/$outletId/capacity")
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown here for the same reason as in getOutletInfo, ahead of the
        // generic branch.
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Updates the operating hours for a specific outlet.
     * Endpoint: PUT /api/v1/outlets/{outletId}/operating-hours
     */
    suspend fun updateOperatingHours(
        api: ProviderOutletApi,
        outletId: String,
        request: SaveOperatingHoursRequest,
    ): Result<BackendMessageResponse> = try {
        // The request object is sent as the PUT body, labelled as application/json, to replace the
        // outlet's operating hours.
        val response: BackendMessageResponse = api.httpClient
            .put("${api.baseUrl}/api/v1/outlets/$outletId/operating-hours") { 
                contentType(ContentType.Application.Json)
                setBody(request) 
            }
            .orRefusal().body()
        // This endpoint replies with a BackendMessageResponse, which is returned whole; there is
        // no data field to unwrap.
        Success(response)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // A reply that cannot be decoded as a message response fails here even when the PUT itself
        // may already have been applied on the server.
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Patches the provider outlet.
     * Endpoint: PATCH /api/v1/outlets/{outletId}/update
     */
    suspend fun patchOutlet(
        api: ProviderOutletApi,
        outletId: String,
        payload: kotlinx.serialization.json.JsonObject,
    ): Result<ProviderOutlet> = try {
        // The payload is a raw JsonObject, so the caller decides exactly which fields the PATCH
        // sends. The reply's data is decoded as the full updated ProviderOutlet.
        val response: BackendEntityResponse<ProviderOutlet> = api.httpClient
            .patch("${api.baseUrl}/api/v1/outlets/$outletId/update") {
                contentType(ContentType.Application.Json)
                setBody(payload)
            }
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // A successful PATCH whose reply does not decode as a ProviderOutlet still returns a
        // ParseError, so callers cannot tell from the Result alone whether the change was stored.
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Fetches the operating hours for a specific outlet.
     * Endpoint: GET /api/v1/outlets/{outletId}/operating-hours
     */
    suspend fun getOperatingHours(
        api: ProviderOutletApi,
        outletId: String,
    ): Result<List<OperatingHoursDto>> = try {
        // A list envelope is decoded here, and Success carries its data list. For example, an
        // outlet with hours for seven days yields a seven-element list.
        val response: BackendListResponse<OperatingHoursDto> = api.httpClient
            .get("${api.baseUrl}/api/v1/outlets/$outletId/operating-hours")
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // A reply whose data is not an array of OperatingHoursDto entries fails as a whole; no
        // partial list is returned.
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    // ── Calendar Event Operations ─────────────────────────────────────────────

    suspend fun getCalendarEvents(
        api: ProviderOutletApi,
        outletId: String,
    ): Result<List<CalendarEventDto>> = try {
        // Reads every calendar event of the outlet through the same list envelope and catch chain
        // used by getOperatingHours.
        val response: BackendListResponse<CalendarEventDto> = api.httpClient
            .get("${api.baseUrl}/api/v1/outlets/$outletId/calendar-events")
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Creates an event under the outlet with a POST. The returned event is the one decoded from
     * the reply's data, not the request object, so values the backend sets appear only in the
     * result.
     */
    suspend fun createCalendarEvent(
        api: ProviderOutletApi,
        outletId: String,
        request: CreateCalendarEventRequest,
    ): Result<CalendarEventDto> = try {
        val response: BackendEntityResponse<CalendarEventDto> = api.httpClient
            .post("${api.baseUrl}/api/v1/outlets/$outletId/calendar-events") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // A created event whose reply fails to decode still comes back as a ParseError, so a retry
        // by the caller could send the same event again.
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Updates the event named by eventId with a PUT. It sends the same CreateCalendarEventRequest
     * type used for creation, so the full event goes out rather than only the changed fields.
     */
    suspend fun updateCalendarEvent(
        api: ProviderOutletApi,
        outletId: String,
        eventId: String,
        request: CreateCalendarEventRequest,
    ): Result<CalendarEventDto> = try {
        val response: BackendEntityResponse<CalendarEventDto> = api.httpClient
            .put("${api.baseUrl}/api/v1/outlets/$outletId/calendar-events/$eventId") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            .orRefusal().body()
        Success(response.data)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        // Network failures during an update map to NetworkError just as for reads; the Result does
        // not show whether the server received the PUT.
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(UnexpectedError(e))
    }

    /**
     * Deletes one event by its id. The reply holds only a message, which is returned whole as the
     * Success value.
     */
    suspend fun deleteCalendarEvent(
        api: ProviderOutletApi,
        outletId: String,
        eventId: String,
    ): Result<BackendMessageResponse> = try {
        val response: BackendMessageResponse = api.httpClient
            .delete("${api.baseUrl}/api/v1/outlets/$outletId/calendar-events/$eventId")
            .orRefusal().body()
        Success(response)
    } catch (e: IOException) {
        val errorMessage = e.message ?: "unknown"
        val errorContext = mapOf("error" to errorMessage, "category" to "network")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        Failure(ParseError(ErrorFactory.formatError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown here too, ahead of the generic branch, so a cancelled delete is
        // never reported as a Failure.
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (reportError: Exception) {
                println("CrashReporter: Failed to capture exception - ${reportError.message}")
            }
        }
        // As in every function above, any remaining Exception from the delete ends as an
        // UnexpectedError wrapping the original.
        Failure(UnexpectedError(e))
    }

}

/*
 * StaffApi turns staff operations into Ktor HTTP calls on client.client, with every URL built from
 * client.baseUrl, and wraps each outcome in an ApiResult instead of letting most exceptions
 * escape. Each method follows the same path: build the request, pass the response through
 * orRefusal(), decode the body into a backend wrapper type, and return its data as Success. Every
 * method has the same catch chain, so callers get the same failure types from every call.
 * loadStaffProfile is the one method that chains calls: a filtered lookup followed by two more
 * fetches. The object holds no state, so calls may come in any order.
 */
package app.api

import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.debug.CrashReporter
import app.model.ProviderStaff
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Staff API endpoints
 *
 * Provides operations for managing provider staff members.
 */
object StaffApi {

    /**
     * Get staffs endpoint path
     */
    fun staffsPath(client: ProviderStaffClient): String = "${client.baseUrl}/api/v1/provider_staffs"

    /**
     * Get the provider_staffs root path.
     */
    fun staffsRootPath(client: ProviderStaffClient): String = "${client.baseUrl}/api/v1/provider_staffs"



    /**
     * Create a new staff account.
     *
     * POST /api/v1/provider_staffs
     */
    @Suppress("DuplicatedCode")
    suspend fun createStaff(
        client: ProviderStaffClient,
        request: CreateProviderStaffRequest,
    ): ApiResult<ProviderStaff> {
        // The catch order matters. IOException, SerializationException and ChainedException are
        // each mapped first, cancellation is rethrown, and only then does the general Exception
        // clause turn anything left into UnexpectedError.
        return try {
            val response = client.client.request(staffsPath(client)) {
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Post
            }
            // body() decodes whatever orRefusal() returns, so anything orRefusal() throws is
            // sorted by the catch clauses below and never reaches the decode.
            val singleResponse: BackendSingleResponse<ProviderStaff> = response.orRefusal().body()
            // Only the data field of the wrapper reaches the caller; any other fields of
            // BackendSingleResponse are dropped.
            Success(singleResponse.data)

        } catch (e: IOException) {
            // Network failures are wrapped without a CrashReporter call, unlike parse and
            // unexpected errors, so connectivity problems are not reported as crashes.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            // The parse failure is a two-entry map, "error" with the serializer message and
            // "category" fixed to "general", and the same shape is used by every method here.
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            // A ChainedException is returned as the Failure itself, without reporting or
            // rewrapping.
            Failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this clause, the Exception
            // clause below would capture it and return UnexpectedError.
            throw e
        } catch (e: Exception) {
            // Anything not matched above is both reported and returned, so a caller never sees a
            // raw exception except cancellation.
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Create access for an existing staff member.
     *
     * POST /api/v1/provider_staffs/:staff_id/create-access
     */
    @Suppress("DuplicatedCode")
    suspend fun createStaffAccess(
        client: ProviderStaffClient,
        staffId: String,
        request: CreateAccessRequest,
    ): ApiResult<StaffAccessResponse> {
        return try {
            // staffId is put into the path as given. For example, "s1" gives baseUrl +
            // "/api/v1/provider_staffs/s1/create-access".
            val response = client.client.request("${staffsRootPath(client)}/$staffId/create-access") {
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Post
            }
            // This endpoint is decoded as BackendEntityResponse, not the BackendSingleResponse
            // used for staff records, and only its data is kept.
            val entityResponse: BackendEntityResponse<StaffAccessResponse> = response.orRefusal().body()
            Success(entityResponse.data)

        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Load the staff profile of a user.
     *
     * GET /api/v1/provider_staffs?user_id[eq]=userId&limit=1
     */
    suspend fun loadStaffProfile(
        client: ProviderStaffClient,
        userId: String,
    ): ApiResult<StaffContextResponse?> {
        return try {
            // The whole lookup, including the two follow-up fetches, runs inside this try. Only
            // failures of this first request and its decode reach the outer catch clauses.
            val response: io.ktor.client.statement.HttpResponse = client.client.request(staffsPath(client)) {
                // The bracketed name is sent as a query parameter, so the filter is
                // user_id[eq]=userId.
                parameter("user_id[eq]", userId)
                // With limit 1, at most one staff record is returned. If several match, only the
                // first one the backend returns is used.
                parameter("limit", 1)
                method = HttpMethod.Get
            }
            val paginatedResponse: BackendPaginatedResponse<ProviderStaff> = response.orRefusal().body()
            // toPageResult() converts the paginated wrapper into a page whose data list is read
            // next.
            val result = paginatedResponse.toPageResult()
            // An empty page gives null here, and the method then returns Success(null), not a
            // Failure: a user without a staff record is a normal outcome.
            val staff = result.data.firstOrNull()
            if (staff == null) {
                Success(null)
            } else {
                // Fetch permissions and outlets for the staff member; a failed fetch yields an empty list
                val permissions = try {
                    // This call has no orRefusal(), so a refused response goes straight to body().
                    // If that decode fails, the catch after it yields an empty list rather than a
                    // Failure.
                    val permsResponse: io.ktor.client.statement.HttpResponse = client.client.request("${staffsRootPath(client)}/${staff.id}/permissions") { method = HttpMethod.Get }
                    // Only the name of each permission is kept. For example, two permissions named
                    // "a" and "b" give ["a", "b"].
                    permsResponse.body<BackendListResponse<StaffPermissionInfo>>().data.map { it.name }
                } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
                // The outlet fetch runs after the permission fetch, one after the other. Either
                // one can fall back to an empty list on its own while the other succeeds.
                val outletIds = try {
                    val outletsResponse: io.ktor.client.statement.HttpResponse = client.client.request("${staffsRootPath(client)}/${staff.id}/outlets") { method = HttpMethod.Get }
                    // Only outletId is kept from each entry, giving assignedOutletIds.
                    outletsResponse.body<BackendListResponse<StaffOutletInfo>>().data.map { it.outletId }
                } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
                // The context combines the staff record's fields with the two lists. role is
                // stored as its toString() text, and empty lists may mean either no assignments or
                // a failed fetch.
                Success(
                    StaffContextResponse(
                        staffId = staff.id,
                        providerId = staff.providerId,
                        employeeId = staff.employeeId,
                        role = staff.role.toString(),
                        permissions = permissions,
                        assignedOutletIds = outletIds,
                    )
                )
            }

        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get outlets assigned to a staff member.
     *
     * GET /api/v1/provider_staffs/:staff_id/outlets
     */
    suspend fun getStaffOutlets(
        client: ProviderStaffClient,
        staffId: String,
    ): ApiResult<List<StaffOutletInfo>> {
        return try {
            val response = client.client.request("${staffsRootPath(client)}/$staffId/outlets") {
                method = HttpMethod.Get
            }
            // Unlike the nested outlet fetch in loadStaffProfile, failures here come back as
            // Failure instead of an empty list.
            val rawResponse: BackendListResponse<StaffOutletInfo> = response.orRefusal().body()
            // A backend list with no entries becomes Success with an empty list.
            Success(rawResponse.data)

        } catch (e: IOException) {
            // Same failure mapping as createStaff: network errors wrapped, not reported.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get permissions for a staff member.
     *
     * GET /api/v1/provider_staffs/:staff_id/permissions
     */
    suspend fun getStaffPermissions(
        client: ProviderStaffClient,
        staffId: String,
    ): ApiResult<List<StaffPermissionInfo>> {
        return try {
            // This is the same endpoint loadStaffProfile calls, but this method returns the full
            // StaffPermissionInfo entries, not just their names.
            val response = client.client.request("${staffsRootPath(client)}/$staffId/permissions") {
                method = HttpMethod.Get
            }
            val rawResponse: BackendListResponse<StaffPermissionInfo> = response.orRefusal().body()
            // An empty permission set is a Success with an empty list.
            Success(rawResponse.data)

        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get roles assigned to a staff member.
     *
     * GET /api/v1/provider_staffs/:staff_id/roles
     */
    suspend fun getStaffRoles(
        client: ProviderStaffClient,
        staffId: String,
    ): ApiResult<List<StaffRoleInfo>> {
        return try {
            // Roles are fetched only here. loadStaffProfile builds its context from staff.role and
            // does not call this endpoint.
            val response = client.client.request("${staffsRootPath(client)}/$staffId/roles") {
                method = HttpMethod.Get
            }
            val rawResponse: BackendListResponse<StaffRoleInfo> = response.orRefusal().body()
            // The list is returned in the order the backend sends it.
            Success(rawResponse.data)

        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Reset staff member password.
     *
     * PUT /api/v1/provider_staffs/:staff_id/reset-password
     */
    @Suppress("DuplicatedCode")
    suspend fun resetStaffPassword(
        client: ProviderStaffClient,
        staffId: String,
        request: ResetPasswordRequest,
    ): ApiResult<Unit> {
        return try {
            // Only orRefusal() is applied to the response; nothing is decoded when the call is
            // accepted.
            client.client.request("${staffsRootPath(client)}/$staffId/reset-password") {
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Put
            }.orRefusal()
            // The response body is read only when the reset is refused, for the backend's message.
            Success(Unit)

        } catch (e: IOException) {
            // A dropped connection during the PUT gives NetworkError, so the caller cannot tell
            // from this result whether the backend applied the reset.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update staff member details.
     *
     * PATCH /api/v1/provider_staffs/:staff_id
     */
    @Suppress("DuplicatedCode")
    suspend fun updateStaff(
        client: ProviderStaffClient,
        staffId: String,
        request: UpdateStaffRequest,
    ): ApiResult<ProviderStaff> {
        return try {
            // staffsPath and staffsRootPath produce the same string, so this PATCH goes to the
            // same /provider_staffs/:staff_id base as the other per-staff calls.
            val response = client.client.request("${staffsPath(client)}/$staffId") {
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Patch
            }
            // The updated record is decoded from the response, so the caller gets the backend's
            // version, not the request's values.
            val singleResponse: BackendSingleResponse<ProviderStaff> = response.orRefusal().body()
            Success(singleResponse.data)

        } catch (e: IOException) {
            // Network failures are wrapped without a CrashReporter call, as in every other method
            // here.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update outlets assigned to a staff member.
     *
     * PUT /api/v1/provider_staffs/:staff_id/outlets
     */
    @Suppress("DuplicatedCode")
    suspend fun updateStaffOutlets(
        client: ProviderStaffClient,
        staffId: String,
        outletIds: ArrayList<String>,
    ): ApiResult<Unit> {
        return try {
            // The request object is built inside the try, so an exception from its construction
            // also ends in the catch chain.
            val request = UpdateStaffOutletsRequest(outletIds)
            // The PUT sends the whole list. An empty outletIds list is sent as-is.
            client.client.request("${staffsRootPath(client)}/$staffId/outlets") {
                contentType(ContentType.Application.Json)
                setBody(request)
                method = HttpMethod.Put
            }.orRefusal()
            // As with the password reset, the response body is read only when the update is
            // refused, and Success means the backend accepted it.
            Success(Unit)

        } catch (e: IOException) {
            // As in the other update calls, a network failure leaves it unknown whether the outlet
            // list was changed.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update permissions for a staff member.
     *
     * PUT /api/v1/provider_staffs/:staff_id/permissions
     */
    @Suppress("DuplicatedCode")
    suspend fun updateStaffPermissions(
        client: ProviderStaffClient,
        staffId: String,
        permissionIds: ArrayList<String>,
    ): ApiResult<Unit> {
        return try {
            // The body is a plain map, not a dedicated request class.
            client.client.request("${staffsRootPath(client)}/$staffId/permissions") {
                contentType(ContentType.Application.Json)
                // The list is sent under the key "permission_ids". For example, ["p1", "p2"] is
                // sent as {"permission_ids":["p1","p2"]}.
                setBody(mapOf<String, List<String>>("permission_ids" to permissionIds))
                method = HttpMethod.Put
            }.orRefusal()
            // Success carries no data, so callers that need the stored permissions must call
            // getStaffPermissions afterwards.
            Success(Unit)

        } catch (e: IOException) {
            // A network error is returned without a CrashReporter call, as in every method here.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update roles for a staff member.
     *
     * PUT /api/v1/provider_staffs/:staff_id/roles
     */
    @Suppress("DuplicatedCode")
    suspend fun updateStaffRoles(
        client: ProviderStaffClient,
        staffId: String,
        roleIds: ArrayList<String>,
    ): ApiResult<Unit> {
        return try {
            // Same request pattern as updateStaffPermissions, but aimed at the roles endpoint.
            client.client.request("${staffsRootPath(client)}/$staffId/roles") {
                contentType(ContentType.Application.Json)
                // Role ids go under the key "role_ids". For example, ["r1"] is sent as
                // {"role_ids":["r1"]}.
                setBody(mapOf<String, List<String>>("role_ids" to roleIds))
                method = HttpMethod.Put
            }.orRefusal()
            // Success only shows that orRefusal() did not throw. The new roles can be read back
            // with getStaffRoles.
            Success(Unit)

        } catch (e: IOException) {
            // Network failures are wrapped, not reported, as in every other method here.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(mapOf("error" to "Response parsing error: ${e.message}", "category" to "general")))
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

/*
 * Fetches a staff profile and converts it to a StaffContext. A missing profile or any non-Success
 * result becomes Success(null), so callers cannot tell an absent profile from a failed lookup.
 */
package app.auth3

import app.api.ProviderStaffClient
import app.api.StaffApi
import app.api.StaffProfile
import app.result.Result2
import app.result.Success
import app.staff2.StaffContext

class StaffLookupService(private val staffApiClient: ProviderStaffClient) {
    suspend fun fetchStaff(staffId: String): Result2<StaffContext?> {
        val r = StaffApi.loadStaffProfile(staffApiClient, staffId)
        if (r is Success) {
            val profile = r.value as StaffProfile?
            if (profile != null) {
                // A null employeeId is stored as an empty string.
                return Success(StaffContext(profile.staffId, profile.providerId, profile.employeeId ?: "", profile.role, profile.permissions, profile.assignedOutletIds))
            }
        }
        return Success(null)
    }
}

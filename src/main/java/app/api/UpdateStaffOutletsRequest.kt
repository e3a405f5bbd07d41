package app.api

import kotlinx.serialization.Serializable

/**
 * outletIds has no default, so it must be present when decoding.
 */
@Serializable
data class UpdateStaffOutletsRequest(val outletIds: List<String>)

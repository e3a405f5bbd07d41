package app.api

import kotlinx.serialization.Serializable

/**
 * rejectionReason is optional and defaults to null when omitted.
 */
@Serializable
data class UpdateAdjustmentStatusRequest(
    val status: String,
    val rejectionReason: String? = null
)

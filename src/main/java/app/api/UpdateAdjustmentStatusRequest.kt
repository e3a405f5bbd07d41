package app.api

import kotlinx.serialization.Serializable

/**
 * rejectionReason is optional and defaults to null when omitted.
 */
@Serializable
internal data class UpdateAdjustmentStatusRequest(
    val status: String,
    val rejectionReason: String? = null
)

package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * rejectionReason is optional and defaults to null when omitted.
 */
@Serializable
data class UpdateAdjustmentStatusRequest(
    val status: String,
    val rejectionReason: String? = null
) {
    /** The constructor [UpdateAdjustmentStatusRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws. */
    internal constructor(seen0: Int, status: String?, rejectionReason: String?) :
        this(checkSeen(intArrayOf(seen0), intArrayOf(1), serializer().descriptor, status) as String, rejectionReason)
}

package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to update the status of a goods receipt
 */
@Serializable
data class UpdateGoodsReceiptStatusRequest(
    val status: String,
    @SerialName("cancellation_reason")
    val cancellationReason: String? = null
)

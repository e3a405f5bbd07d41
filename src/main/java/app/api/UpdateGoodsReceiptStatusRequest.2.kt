package app.api

import kotlinx.serialization.Serializable

/**
 * cancellationReason defaults to null, so callers may leave it out.
 */
@Serializable
data class UpdateGoodsReceiptStatusRequest(
    val status: String,
    val cancellationReason: String? = null,
)

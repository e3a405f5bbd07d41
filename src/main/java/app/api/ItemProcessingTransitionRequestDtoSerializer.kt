package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for transitioning an order item's processing status.
 */
@Serializable
data class ItemProcessingTransitionRequestDto(
    @SerialName("to_status") val toStatus: String,
    val notes: String? = null,
)

package app.api

import kotlinx.serialization.Serializable

/** Response of an item processing status transition. */
@Serializable
data class ItemProcessingTransitionResponseDto(
    val itemId: String? = null,
    val orderId: String? = null,
    val fromStatus: String? = null,
    val toStatus: String? = null,
    val processingStatus: String? = null,
    val title: String? = null,
    val message: String? = null
)

package app.api

import app.model.checkSeen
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
) {
    /** The constructor [ItemProcessingTransitionResponseDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, itemId: String?, orderId: String?, fromStatus: String?, toStatus: String?, processingStatus: String?, title: String?, message: String?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, itemId) else null,
        if (seen0 and 2 != 0) orderId else null,
        if (seen0 and 4 != 0) fromStatus else null,
        if (seen0 and 8 != 0) toStatus else null,
        if (seen0 and 16 != 0) processingStatus else null,
        if (seen0 and 32 != 0) title else null,
        if (seen0 and 64 != 0) message else null,
    )
}

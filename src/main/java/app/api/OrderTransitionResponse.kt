package app.api

import kotlinx.serialization.Serializable

/**
 * The answer to POST /orders/{id}/transition: the order's old and new status and the timeline
 * entry written for it. Read and written by [OrderTransitionResponseSerializer].
 */
@Serializable(with = OrderTransitionResponseSerializer::class)
data class OrderTransitionResponse(
    val orderId: String,
    val fromStatus: String,
    val toStatus: String,
    val timelineEntryId: String,
    val title: String,
) {
    /** The serializer's constructor: [seen] marks the fields read; all five are required. */
    constructor(seen: Int, orderId: String?, fromStatus: String?, toStatus: String?, timelineEntryId: String?, title: String?) :
        this(orderId!!, fromStatus!!, toStatus!!, timelineEntryId!!, title!!)
}

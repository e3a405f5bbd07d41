/*
 * Describes an order's detail payload: the order plus its items, timeline, payments, photos,
 * optional pickup, delivery and customer, and delivery tiers. Only order is required; each list
 * defaults to empty and each nullable section to null. The internal constructor and
 * childSerializers serve OrderDetailResponseSerializer, which reads elements by index and passes a
 * mask of those it saw.
 */
package app.api

import app.model.Order
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Property order fixes element indices, order at 0 through deliveryTiers at 8, matching bit 1 shl
 * index in seen0 and the slots of childSerializers. Example: seen0 = 5 (bits 1 and 4) keeps the
 * decoded order and timeline, while items, payments, photos and deliveryTiers become empty and
 * pickup, delivery and customer null.
 */
@Serializable
data class OrderDetailResponse(
    val order: Order,
    val items: List<OrderItemDto> = emptyList(),
    val timeline: List<TimelineEntryDto> = emptyList(),
    val payments: List<PaymentDto> = emptyList(),
    val photos: List<PhotoRecordDto> = emptyList(),
    val pickup: PickupDto? = null,
    val delivery: DeliveryDto? = null,
    val customer: CustomerDto? = null,
    val deliveryTiers: List<DeliveryTierDto> = emptyList()
) {
    /** The constructor [OrderDetailResponseSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    @Suppress("UNCHECKED_CAST")
    internal constructor(seen0: Int, order: Order?, items: List<OrderItemDto>?, timeline: List<TimelineEntryDto>?, payments: List<PaymentDto>?, photos: List<PhotoRecordDto>?, pickup: PickupDto?, delivery: DeliveryDto?, customer: CustomerDto?, deliveryTiers: List<DeliveryTierDto>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1), serializer().descriptor, order) as Order,
        if (seen0 and 2 != 0) items as List<OrderItemDto> else emptyList(),
        if (seen0 and 4 != 0) timeline as List<TimelineEntryDto> else emptyList(),
        if (seen0 and 8 != 0) payments as List<PaymentDto> else emptyList(),
        if (seen0 and 16 != 0) photos as List<PhotoRecordDto> else emptyList(),
        if (seen0 and 32 != 0) pickup else null,
        if (seen0 and 64 != 0) delivery else null,
        if (seen0 and 128 != 0) customer else null,
        if (seen0 and 256 != 0) deliveryTiers as List<DeliveryTierDto> else emptyList(),
    )

    companion object {
        /**
         * The element serializers OrderDetailResponseSerializer reads by index: the lists at 1 to 4
         * and 8; the others it names itself (null here).
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(
            null,
            ListSerializer(OrderItemDto.serializer()),
            ListSerializer(TimelineEntryDto.serializer()),
            ListSerializer(PaymentDto.serializer()),
            ListSerializer(PhotoRecordDto.serializer()),
            null,
            null,
            null,
            ListSerializer(DeliveryTierDto.serializer()),
        ) as Array<KSerializer<*>>
    }
}

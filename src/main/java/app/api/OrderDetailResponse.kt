package app.api

import app.model.Order
import kotlinx.serialization.Serializable

/**
 * Only order is required; omitted list or section keys decode as empty lists or null instead of
 * failing.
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
)

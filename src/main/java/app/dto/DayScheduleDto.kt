/*
 * Serializable schedule for one day: a required open flag, plus optional hours and order-mode
 * flags that default to null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class DayScheduleDto(
    val isOpen: Boolean,
    val openTime: String? = null,
    val closeTime: String? = null,
    val acceptsPickup: Boolean? = null,
    val acceptsDelivery: Boolean? = null,
    val acceptsWalkin: Boolean? = null,
)

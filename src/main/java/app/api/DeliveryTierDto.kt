package app.api

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding. Every other field takes its default, so a payload with just
 * an id still decodes.
 */
@Serializable
data class DeliveryTierDto(
    val id: String,
    val code: String = "",
    val name: String = "",
    val nameEn: String? = null,
    val description: String? = null,
    val durationHours: Int = 0,
    val durationLabel: String = "",
    val color: String? = null,
    val icon: String? = null,
    val isUrgent: Boolean = false,
    val sortOrder: Int = 0,
    val isActive: Boolean = true,
    val isDefault: Boolean = false,
    val isCloned: Boolean = false,
    val providerId: String? = null,
    val outletId: String? = null,
    val sourceId: String? = null
)

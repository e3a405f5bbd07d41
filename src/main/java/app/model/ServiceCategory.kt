package app.model

import app.laundry.PricingUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Service Category Model
 */
@Serializable
data class ServiceCategory(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceId: String?,
    val isCloned: Boolean,
    val code: String,
    val name: String,
    val slug: String,
    val description: String?,
    val parentId: String?,
    val level: Int,
    val sortOrder: Int,
    val isFeatured: Boolean,
    val defaultPriceUnit: PricingUnit,
    val typicalDurationHours: Int?,
    val isActive: Boolean,
    val isVisible: Boolean,
    val metadata: Map<String, JsonElement?>,
)

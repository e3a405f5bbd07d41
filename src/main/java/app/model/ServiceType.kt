package app.model

import app.laundry.PriceUnit
import app.laundry.ProviderStatus
import app.laundry.ServiceLevel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Service Types offered by a Service Provider.
 * A cloned entry points to its source through sourceId.
 */
@Serializable
data class ServiceType(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceId: String?,
    val isCloned: Boolean,
    val code: String,
    val name: String,
    val nameEn: String?,
    val description: String?,
    val shortDescription: String?,
    val categoryId: String?,
    val parentId: String?,
    val pricingModel: PriceUnit,
    val suggestedPrice: Double?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val currency: String,
    val processingSpeed: ServiceLevel,
    val minProcessingHours: Int,
    val maxProcessingHours: Int,
    val expressAvailable: Boolean,
    val expressSurchargePercent: Double?,
    val minWeightKg: Double?,
    val maxWeightKg: Double?,
    val minItems: Int?,
    val maxItems: Int?,
    val applicableItems: JsonElement?,
    val excludedItems: JsonElement?,
    val itemPricing: JsonElement?,
    val processSteps: JsonElement?,
    val qualityChecks: JsonElement?,
    val compatibleAddons: JsonElement?,
    val defaultAddons: JsonElement?,
    val recommendedAddons: JsonElement?,
    val displayOrder: Int,
    val isFeatured: Boolean,
    val isPopular: Boolean,
    val status: ProviderStatus,
    val isActive: Boolean,
    val metadata: Map<String, JsonElement? >
)

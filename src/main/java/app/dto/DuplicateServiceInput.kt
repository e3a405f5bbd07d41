/*
 * Serializable input that names a service template by template_id, with optional overrides for
 * name, base price and per-tier prices; any override left out decodes as null.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.domain.bersihir.dto.DuplicateServiceInput")
data class DuplicateServiceInput(
    @SerialName("template_id") val templateId: String,
    @SerialName("custom_name") val customName: String? = null,
    @SerialName("custom_base_price") val customBasePrice: Double? = null,
    @SerialName("custom_tier_pricing") val customTierPricing: Map<String, Double>? = null,
)

/*
 * Serializable choice of a service template by template_id, with optional name, base price and
 * per-tier price overrides; these fields match DuplicateServiceInput one for one.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.domain.bersihir.dto.SelectedServiceInput")
data class SelectedServiceInput(
    @SerialName("template_id") val templateId: String,
    @SerialName("custom_name") val customName: String? = null,
    @SerialName("custom_base_price") val customBasePrice: Double? = null,
    @SerialName("custom_tier_pricing") val customTierPricing: Map<String, Double>? = null,
)

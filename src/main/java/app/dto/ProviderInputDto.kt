package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Provider business details.
 */
@Serializable
@SerialName("com.bersihir.domain.bersihir.dto.ProviderInputDto")
data class ProviderInputDto(
    @SerialName("business_name")
    val businessName: String,
    @SerialName("code")
    val code: String,
    @SerialName("phone")
    val phone: String,
    @SerialName("business_type")
    val businessType: String,
    @SerialName("description")
    val description: String? = null,
    @SerialName("tagline")
    val tagline: String? = null
)

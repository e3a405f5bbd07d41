package auth.dto

import kotlinx.serialization.Serializable

/**
 * API response with provider and outlet info.
 */
@Serializable
data class UserProviderResponseDto(
    val providerId: String? = null,
    val providerCode: String? = null,
    val businessName: String? = null,
    val hasOutlet: Boolean = false,
    val outletCount: Int = 0,
    val outletId: String? = null
)

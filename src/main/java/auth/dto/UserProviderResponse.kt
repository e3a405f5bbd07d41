package auth.dto

import kotlinx.serialization.Serializable

/**
 * Only outletId may be absent; the other five fields are required.
 */
@Serializable
data class UserProviderResponse(
    val providerId: String,
    val providerCode: String,
    val businessName: String,
    val hasOutlet: Boolean,
    val outletCount: Int,
    val outletId: String? = null,
)

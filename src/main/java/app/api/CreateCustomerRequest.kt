package app.api

import kotlinx.serialization.Serializable

/**
 * Request body for creating a new customer.
 */
@Serializable
data class CreateCustomerRequest(
    val name: String,
    val phone: String,
    val providerId: String? = null,
    val outletId: String? = null,
    val status: String = "active",
    val loyaltyTier: String = "bronze",
    val customerSegment: String = "new",
    val isVip: Boolean = false,
    val isLoyal: Boolean = false,
    val isFlagged: Boolean = false,
    val isBlacklisted: Boolean = false,
    val data: Map<String, String> = emptyMap(),
    val metadata: Map<String, String> = emptyMap()
)

package app.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null so callers set only what changes; with encodeDefaults off, unset
 * fields are left out.
 */
@Serializable
data class UpdateCustomerRequest(
    val name: String? = null,
    val phone: String? = null,
    val status: String? = null,
    val loyaltyTier: String? = null,
    val customerSegment: String? = null,
    val isVip: Boolean? = null,
    val isLoyal: Boolean? = null,
    val isFlagged: Boolean? = null,
    val isBlacklisted: Boolean? = null,
    val flagReason: String? = null,
    val blacklistReason: String? = null,
    val data: Map<String, String>? = null,
    val metadata: Map<String, String>? = null
)

package app.api

import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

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
) {
    /** The constructor [UpdateCustomerRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, name: String?, phone: String?, status: String?, loyaltyTier: String?, customerSegment: String?, isVip: Boolean?, isLoyal: Boolean?, isFlagged: Boolean?, isBlacklisted: Boolean?, flagReason: String?, blacklistReason: String?, data: Map<String, String>?, metadata: Map<String, String>?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, name) else null,
        if (seen0 and 2 != 0) phone else null,
        if (seen0 and 4 != 0) status else null,
        if (seen0 and 8 != 0) loyaltyTier else null,
        if (seen0 and 16 != 0) customerSegment else null,
        if (seen0 and 32 != 0) isVip else null,
        if (seen0 and 64 != 0) isLoyal else null,
        if (seen0 and 128 != 0) isFlagged else null,
        if (seen0 and 256 != 0) isBlacklisted else null,
        if (seen0 and 512 != 0) flagReason else null,
        if (seen0 and 1024 != 0) blacklistReason else null,
        if (seen0 and 2048 != 0) data else null,
        if (seen0 and 4096 != 0) metadata else null,
    )

    companion object {
        /**
         * The element serializers UpdateCustomerRequestSerializer reads by index: 11 (data) and 12
         * (metadata) are the string maps; the other elements are plain values it names itself.
         */
        @JvmField
        val fieldSerializers: Array<KSerializer<Map<String, String>>> = Array(13) { MapSerializer(String.serializer(), String.serializer()) }
    }
}

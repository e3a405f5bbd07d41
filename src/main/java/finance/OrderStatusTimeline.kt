/*
 * Declares a serializable record of one entry in an order's status history: the status it moved
 * from and to, when it happened, who acted and where, which audiences may see it, and JSON-valued
 * attachments, device info and metadata. Decoding goes through the internal seen-mask constructor,
 * and childSerializers supplies the serializer for the metadata map.
 */
package finance

import app.laundry.ActivityType
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * None of the 24 properties has a default, so decoding requires every one of them. The mask
 * 16777215 is 2^24 − 1, which sets bits 0 to 23, one bit per property in declaration order. A
 * nullable property such as fromStatus or latitude must still be present in the input, even if
 * only as null. Only the non-null properties are cast with as, and checkSeen runs before any cast;
 * its return value becomes id.
 */
@Serializable
data class OrderStatusTimeline(
    val id: String,
    val orderId: String,
    val entryType: ActivityType,
    val fromStatus: String?,
    val toStatus: String?,
    val occurredAt: Instant,
    val actorType: String?,
    val actorId: String?,
    val actorName: String?,
    val actorRole: String?,
    val title: String,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val locationName: String?,
    val isCustomerVisible: Boolean,
    val isProviderVisible: Boolean,
    val isAgentVisible: Boolean,
    val attachments: JsonElement,
    val durationMinutes: Int?,
    val channel: String?,
    val deviceInfo: JsonElement,
    val ipAddress: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor OrderStatusTimelineSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, orderId: String?, entryType: ActivityType?, fromStatus: String?, toStatus: String?, occurredAt: Instant?, actorType: String?, actorId: String?, actorName: String?, actorRole: String?, title: String?, description: String?, latitude: Double?, longitude: Double?, locationName: String?, isCustomerVisible: Boolean?, isProviderVisible: Boolean?, isAgentVisible: Boolean?, attachments: JsonElement?, durationMinutes: Int?, channel: String?, deviceInfo: JsonElement?, ipAddress: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(16777215), OrderStatusTimeline.serializer().descriptor, id) as String,
        orderId as String,
        entryType as ActivityType,
        fromStatus,
        toStatus,
        occurredAt as Instant,
        actorType,
        actorId,
        actorName,
        actorRole,
        title as String,
        description,
        latitude,
        longitude,
        locationName,
        isCustomerVisible as Boolean,
        isProviderVisible as Boolean,
        isAgentVisible as Boolean,
        attachments as JsonElement,
        durationMinutes,
        channel,
        deviceInfo as JsonElement,
        ipAddress,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Slots follow element positions. The 23 leading nulls cover id through ipAddress, and slot 23
     * holds the serializer for metadata, a map from String to nullable JsonElement. The
     * constructor receives metadata as Map<*, *>. Its cast to Map<String, JsonElement?> checks
     * only that the value is a Map, because generic arguments are erased, so the key and value
     * types come from this serializer.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

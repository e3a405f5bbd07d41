/*
 * Describes one entry in an order's timeline as a serializable value. When decoding, only id,
 * orderId, occurredAt and title must be present, and every other field falls back to a default.
 * attachments and metadata are kept as untyped JSON that defaults to an empty object, so any shape
 * the backend sends is held as it came.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The secondary constructor's mask 1059 is 1 + 2 + 32 + 1024, which sets bits 0, 1, 5 and 10, the
 * declaration positions of id, orderId, occurredAt and title. An entry decoded with only those
 * four fields gets entryType "status_change", both visibility flags true, attachments and metadata
 * as empty objects, and null for the remaining nullable strings.
 */
@Serializable
data class TimelineEntryDto(
    val id: String,
    val orderId: String,
    val entryType: String = "status_change",
    val fromStatus: String? = null,
    val toStatus: String? = null,
    val occurredAt: String,
    val actorType: String? = null,
    val actorId: String? = null,
    val actorName: String? = null,
    val actorRole: String? = null,
    val title: String,
    val description: String? = null,
    val isCustomerVisible: Boolean = true,
    val isProviderVisible: Boolean = true,
    val attachments: JsonElement = JsonObject(emptyMap()),
    val channel: String? = null,
    val metadata: JsonElement = JsonObject(emptyMap())
) {
    /** The constructor [TimelineEntryDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, id: String?, orderId: String?, entryType: String?, fromStatus: String?, toStatus: String?, occurredAt: String?, actorType: String?, actorId: String?, actorName: String?, actorRole: String?, title: String?, description: String?, isCustomerVisible: Boolean?, isProviderVisible: Boolean?, attachments: JsonElement?, channel: String?, metadata: JsonElement?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1059), serializer().descriptor, id) as String,
        orderId as String,
        if (seen0 and 4 != 0) entryType as String else "status_change",
        if (seen0 and 8 != 0) fromStatus else null,
        if (seen0 and 16 != 0) toStatus else null,
        occurredAt as String,
        if (seen0 and 64 != 0) actorType else null,
        if (seen0 and 128 != 0) actorId else null,
        if (seen0 and 256 != 0) actorName else null,
        if (seen0 and 512 != 0) actorRole else null,
        title as String,
        if (seen0 and 2048 != 0) description else null,
        if (seen0 and 4096 != 0) isCustomerVisible as Boolean else true,
        if (seen0 and 8192 != 0) isProviderVisible as Boolean else true,
        if (seen0 and 16384 != 0) attachments as JsonElement else JsonObject(emptyMap()),
        if (seen0 and 32768 != 0) channel else null,
        if (seen0 and 65536 != 0) metadata as JsonElement else JsonObject(emptyMap()),
    )
}

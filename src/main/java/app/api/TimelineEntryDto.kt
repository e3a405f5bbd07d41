package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Defaulted fields may be absent from the JSON. Attachments and metadata stay raw JsonElement, so
 * any shape decodes, and they default to an empty object.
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
)

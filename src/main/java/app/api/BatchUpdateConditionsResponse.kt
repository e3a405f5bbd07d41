package app.api

import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Items stay raw JsonElement, so entries of any shape decode without a fixed schema.
 */
@Serializable
data class BatchUpdateConditionsResponse(
    val updatedCount: Int,
    val items: List<JsonElement>,
) {
    /** The constructor [BatchUpdateConditionsResponseSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, updatedCount: Int?, items: List<JsonElement>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(3), serializer().descriptor, updatedCount) as Int,
        items as List<JsonElement>,
    )

    companion object {
        /**
         * The element serializers BatchUpdateConditionsResponseSerializer reads by index: index 1 is
         * the items list; updated_count (index 0) is an Int that the serializer writes itself.
         */
        @JvmField
        val serializers: Array<KSerializer<List<JsonElement>>> = Array(2) { ListSerializer(JsonElement.serializer()) }
    }
}

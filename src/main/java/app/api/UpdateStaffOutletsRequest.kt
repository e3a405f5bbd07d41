package app.api

import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * outletIds has no default, so it must be present when decoding.
 */
@Serializable
data class UpdateStaffOutletsRequest(val outletIds: List<String>) {
    /** The constructor [UpdateStaffOutletsRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, outletIds: List<String>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1), serializer().descriptor, outletIds) as List<String>,
    )

    companion object {
        /** The element serializers UpdateStaffOutletsRequestSerializer reads by index (the outlet id list). */
        @JvmField
        val serializers: Array<KSerializer<List<String>>> = arrayOf(ListSerializer(String.serializer()))
    }
}

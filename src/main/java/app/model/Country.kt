package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * As an Int, phonecode keeps no leading zeros or plus sign.
 */
@Serializable
data class Country(
    val id: String,
    val isocode: String,
    val name: String,
    val phonecode: Int,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor CountrySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, isocode: String?, name: String?, phonecode: Int?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(31), Country.serializer().descriptor, id) as String,
        isocode as String,
        name as String,
        phonecode as Int,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * No property has a default, so all five keys are expected in input.
 */
@Serializable
data class City(
    val id: String,
    val name: String,
    val countryId: String,
    val provinceId: String,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor CitySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, name: String?, countryId: String?, provinceId: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(31), City.serializer().descriptor, id) as String,
        name as String,
        countryId as String,
        provinceId as String,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

/*
 * Serializable request that pairs a provider id and an outlet id with a list of service inputs.
 */
package app.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class DuplicateServicesRequest(
    val providerId: String,
    val outletId: String,
    val services: List<DuplicateServiceInput>
) {
    /**
     * Entries follow constructor order: indexes 0 and 1 (providerId, outletId) stay null, and
     * index 2 holds the list serializer for services.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, ListSerializer(DuplicateServiceInput.serializer())) as Array<KSerializer<*>>
    }
}

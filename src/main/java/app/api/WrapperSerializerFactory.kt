package app.api

import kotlinx.serialization.KSerializer

/** Factory for BackendListResponse<T> generic wrapper serializer */
class WrapperSerializerFactory {
    /**
     * Each call builds a new serializer for the given element type.
     */
    fun <T> serializer(elementSerializer: KSerializer<T>): KSerializer<BackendListResponse<T>> =
        BackendListResponseSerializer(elementSerializer)
}

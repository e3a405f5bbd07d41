/*
 * Builds an ApiResponseWrapperSerializer around the given serializer for the payload type.
 */
package auth.dto

class ApiResponseWrapperSerializerProvider {
    fun <T : Any> serializer(typeSerial0: kotlinx.serialization.KSerializer<T>): kotlinx.serialization.KSerializer<ApiResponseWrapper<T>> {
        return ApiResponseWrapperSerializer(typeSerial0)
    }
}

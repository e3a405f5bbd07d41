/*
 * Encodes and decodes a two-field envelope: a boolean "success" at index 0 and a generic "data"
 * payload at index 1, with the payload handed to the supplied value serializer. The descriptor,
 * childSerializers, serialize and deserialize all rely on that same index order, so they must
 * change together. Decoding accepts either sequential input or keyed input in any order, and it
 * rejects any unknown index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for BackendEntityResponse with a generic data type
 */
@OptIn(InternalSerializationApi::class)
class BackendEntityResponseSerializer<T>(
    private val valueSerializer: KSerializer<T>
) : GeneratedSerializer<BackendEntityResponse<T>> {

    /**
     * The value descriptor is passed as a type parameter, so the descriptor for each T carries
     * that payload's shape.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.BackendEntityResponse",
        valueSerializer.descriptor
    ) {
        element<Boolean>("success")
        element("data", valueSerializer.descriptor)
    }

    /**
     * Array order must match the element indices 0 and 1 declared in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), valueSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        arrayOf(valueSerializer)

    override fun serialize(encoder: Encoder, value: BackendEntityResponse<T>) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.success)
            encodeSerializableElement(descriptor, 1, valueSerializer, value.data)
        }
    }

    override fun deserialize(decoder: Decoder): BackendEntityResponse<T> {
        // If the input has no "success" key, the decoded value stays false and no error is raised.
        var success = false
        var data: T? = null

        decoder.decodeStructure(descriptor) {
            // The sequential path is taken only when the format guarantees that both elements
            // arrive in declaration order, so no index lookup is needed.
            if (decodeSequentially()) {
                success = decodeBooleanElement(descriptor, 0)
                data = decodeSerializableElement(descriptor, 1, valueSerializer, null)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> success = decodeBooleanElement(descriptor, 0)
                        // The current data is passed as the previous value, so a repeated "data"
                        // key is decoded with the earlier result available.
                        1 -> data = decodeSerializableElement(descriptor, 1, valueSerializer, data)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // If "data" never appears and T is not nullable, decoding fails here instead of casting null as T.
        if (data == null && !valueSerializer.descriptor.isNullable) {
            throw MissingFieldException("data", descriptor.serialName)
        }
        // When T is nullable and "data" never appeared, the cast yields a null payload.
        @Suppress("UNCHECKED_CAST")
        return BackendEntityResponse(success, data as T)
    }
}

/*
 * Converts a response envelope holding a success flag and a list of elements between any
 * kotlinx.serialization format and BackendListResponse, with the element serializer supplied at
 * construction. The fields "success" and "data" sit at indices 0 and 1, and the child serializers,
 * the descriptor, decoding and encoding all depend on that order. Decoding tracks which indices
 * were read in a bit mask that is handed to the constructor. Encoding always writes both fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
class BackendListResponseSerializer<T>(
    val elementSerializer: KSerializer<T>,
) : GeneratedSerializer<BackendListResponse<T>> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        ListSerializer(elementSerializer),
    )

    /**
     * Both elements are added with isOptional false, so the descriptor reports neither as
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bersihir.infrastructure.bersihir.api.BackendListResponse",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("success", false)
        addElement("data", false)
    }

    override fun deserialize(decoder: Decoder): BackendListResponse<T> {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var index = 0
        var success = false
        var data: List<T>? = null
        // When the format promises every element in index order, both are read without asking for
        // indices, and the mask is set to 3, binary 11, to record that both were read.
        if (compositeDecoder.decodeSequentially()) {
            success = compositeDecoder.decodeBooleanElement(descriptor, 0)
            data = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = ListSerializer(elementSerializer),
            )
            index = 3
        } else {
            var done = false
            while (!done) {
                // Otherwise indices arrive in input order until DECODE_DONE, and any other index
                // throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        success = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        index = index or (1 shl 0)
                    }
                    1 -> {
                        // The list read so far is passed as previousValue, so a repeated "data"
                        // key is decoded with the earlier list available.
                        data = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = ListSerializer(elementSerializer),
                            previousValue = data,
                        )
                        index = index or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // An absent element keeps its initial value and its bit stays clear: input with only
        // "data" gives a false flag and mask 2.
        return BackendListResponse(
            index,
            data,
            success,
        )
    }

    override fun serialize(encoder: Encoder, value: BackendListResponse<T>) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.success)
        compositeEncoder.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = ListSerializer(elementSerializer),
            value = value.data,
        )
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Reports elementSerializer as the serializer for the single type parameter.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(elementSerializer)
    }
}

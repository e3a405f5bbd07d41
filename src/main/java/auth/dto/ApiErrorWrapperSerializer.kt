/*
 * Converts ApiErrorWrapper to and from any kotlinx.serialization format as a two-element
 * structure, code and message, both nullable strings that may be absent. The descriptor fixes
 * element names and order, and childSerializers lists one serializer per element in that same
 * order. deserialize and serialize address elements by those indices, so all three must change
 * together. Decoding records which elements arrived in a bit mask and passes it to the
 * ApiErrorWrapper constructor. Encoding skips a null element unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ApiErrorWrapperSerializer : GeneratedSerializer<ApiErrorWrapper> {
    /**
     * Both elements are optional and nullable, so input may omit either key or give it as null.
     * The serial name here is what formats report for this type.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.network.api.ApiErrorWrapper") {
            element("code", String.serializer().nullable.descriptor, isOptional = true)
            element("message", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(serializer.nullable, serializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ApiErrorWrapper {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var code: String? = null
        var message: String? = null
        // bit mask of the elements that were read
        var seen: Int
        // decodeSequentially is true when the format guarantees every element in index order. In
        // that case both elements are read by index and the mask is set to 3, marking bits 0 and 1
        // as present.
        if (composite.decodeSequentially()) {
            val serializer = String.serializer()
            code = composite.decodeNullableSerializableElement(descriptor, 0, serializer, null)
            message = composite.decodeNullableSerializableElement(descriptor, 1, serializer, null)
            seen = 3
        } else {
            var reading = true
            seen = 0
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // The current value is passed as the previous one. Bit 0 is set even when
                        // the decoded value is null, so in the mask present-but-null differs from
                        // missing.
                        code = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), code)
                        seen = seen or 1
                    }
                    1 -> {
                        message = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only message leaves seen = 2, and the constructor receives it
        // alongside code = null.
        return ApiErrorWrapper(seen, code, message)
    }

    override fun serialize(encoder: Encoder, value: ApiErrorWrapper) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.code)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        composite.endStructure(descriptor)
    }
}

/*
 * Converts LoginErrorDetail to and from kotlinx.serialization formats as a structure of three
 * optional, nullable elements: category and message as strings, and code as an Int. The
 * descriptor, childSerializers and both directions all use the index order category 0, code 1,
 * message 2, so reordering must touch every one of them. Decoding collects a bit mask of the
 * elements found, one bit per index, and hands it to the LoginErrorDetail constructor with the
 * values. Encoding leaves out null elements unless the format asks for defaults.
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
object LoginErrorDetailSerializer : GeneratedSerializer<LoginErrorDetail> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.network.api.LoginErrorDetail") {
            element("category", String.serializer().nullable.descriptor, isOptional = true)
            element("code", Int.serializer().nullable.descriptor, isOptional = true)
            element("message", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * One entry per descriptor element, in the same order. The String serializer is shared by
     * category and message.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(serializer.nullable, Int.serializer().nullable, serializer.nullable)
    }

    override fun deserialize(decoder: Decoder): LoginErrorDetail {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var category: String? = null
        var code: Int? = null
        var message: String? = null
        // bit mask of the elements that were read
        var seen: Int
        if (composite.decodeSequentially()) {
            val serializer = String.serializer()
            category = composite.decodeNullableSerializableElement(descriptor, 0, serializer, null)
            code = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            message = composite.decodeNullableSerializableElement(descriptor, 2, serializer, null)
            // All three elements are read in order here, so every bit is set: 1 | 2 | 4 = 7.
            seen = 7
        } else {
            var reading = true
            seen = 0
            // Keys may arrive in any order or not at all. Each recognised index ORs in its own
            // bit, and an index outside 0 to 2 throws UnknownFieldException.
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        category = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), category)
                        seen = seen or 1
                    }
                    1 -> {
                        code = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), code)
                        seen = seen or 2
                    }
                    2 -> {
                        message = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with category and message but no code gives seen = 1 | 4 = 5, and code
        // stays null.
        return LoginErrorDetail(seen, category, code, message)
    }

    override fun serialize(encoder: Encoder, value: LoginErrorDetail) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when shouldEncodeElementDefault says defaults are wanted or its
        // value is non-null. So when the format declines defaults, a detail with only code set
        // emits just that one element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.category != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.category)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.code)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        }
        composite.endStructure(descriptor)
    }
}

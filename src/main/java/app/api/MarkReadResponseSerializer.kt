/*
 * Converts MarkReadResponse, a two-element structure of a Boolean success and a String message, to
 * and from its serialized form. Deserialize records each element it reads as a bit in seen and
 * rejects input that lacks either one, while serialize always writes both. The file-level
 * suppressions and opt-in allow use of the internal GeneratedSerializer and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MarkReadResponseSerializer : GeneratedSerializer<MarkReadResponse> {
    /**
     * The order of the elements fixes the indices used below: success is 0 and message is 1.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.bersihir.api.MarkReadResponse") {
            element("success", Boolean.serializer().descriptor)
            element("message", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): MarkReadResponse {
        val desc = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        var success = false
        var message: String? = null
        var seen = 0
        // When the format promises elements in declared order, both are read directly and marked
        // seen, skipping the index loop.
        if (input.decodeSequentially()) {
            success = input.decodeBooleanElement(desc, 0)
            message = input.decodeStringElement(desc, 1)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                // Elements can arrive in any order, and each one sets its own bit: 1 for success,
                // 2 for message. Any index other than DECODE_DONE, 0 or 1 throws.
                when (val index = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        success = input.decodeBooleanElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        message = input.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // Both fields are required
        if (seen != 3) {
            throwMissingFieldException(seen, 3, desc)
        }
        // Reaching this point means bit 2 was set, so message holds a decoded string.
        return MarkReadResponse(success = success, message = message!!)
    }

    override fun serialize(encoder: Encoder, value: MarkReadResponse) {
        val desc = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // Both elements are written every time, in index order, with no omission of defaults.
        output.encodeBooleanElement(desc, 0, value.success)
        output.encodeStringElement(desc, 1, value.message)
        output.endStructure(desc)
    }
}

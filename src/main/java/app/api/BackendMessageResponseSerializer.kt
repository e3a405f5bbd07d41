/*
 * Reads and writes BackendMessageResponse by hand as a two-element structure: a required boolean
 * success and an optional string message. deserialize collects elements in any order and records
 * each arrival in a bitmask. It then rejects input that lacks success and substitutes an empty
 * string for an absent message. serialize always writes success and skips an empty message unless
 * the format asks for defaults. Visibility checks are suppressed so the library's internal
 * generated-serializer types can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BackendMessageResponseSerializer : GeneratedSerializer<BackendMessageResponse> {
    /**
     * Every decode and encode call below passes index 0 for success and 1 for message; the second
     * addElement argument marks that element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bersihir.infrastructure.bersihir.api.BackendMessageResponse",
            this,
            2
        ).apply {
            addElement("success", false)
            addElement("message", true)
        }

    /**
     * Order must match the descriptor indices: Boolean for 0, String for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): BackendMessageResponse {
        val desc = descriptor
        var success = false
        // Bit 0x1 records success and 0x2 records message; input carrying only message leaves
        // seen0 at 0x2, and the check after decoding then throws.
        var seen0 = 0
        var message: String? = null
        decoder.beginStructure(desc).apply {
            if (decodeSequentially()) {
                success = decodeBooleanElement(desc, 0)
                message = decodeStringElement(desc, 1)
                // A sequential decoder supplies every element in order, so both bits are set at
                // once.
                seen0 = 3
            } else {
                var done = false
                while (!done) {
                    when (val index = decodeElementIndex(desc)) {
                        0 -> {
                            success = decodeBooleanElement(desc, 0)
                            seen0 = seen0 or 0x1
                        }
                        1 -> {
                            message = decodeStringElement(desc, 1)
                            seen0 = seen0 or 0x2
                        }
                        CompositeDecoder.DECODE_DONE -> done = true
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            endStructure(desc)
        }

        // "success" is a required element
        if (seen0 and 0x1 != 0x1) {
            throwMissingFieldException(seen0, 0x1, desc)
        }

        // An absent message stays null here and becomes an empty string, the same value serialize
        // omits, so such objects round-trip.
        return BackendMessageResponse(
            success = success,
            message = message ?: ""
        )
    }

    override fun serialize(encoder: Encoder, value: BackendMessageResponse) {
        val desc = descriptor
        encoder.beginStructure(desc).apply {
            val success = value.success
            val message = value.message
            encodeBooleanElement(desc, 0, success)
            if (shouldEncodeElementDefault(desc, 1) || message != "") {
                encodeStringElement(desc, 1, message)
            }
            endStructure(desc)
        }
    }
}

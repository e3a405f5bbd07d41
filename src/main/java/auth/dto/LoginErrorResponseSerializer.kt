/*
 * Converts LoginErrorResponse to and from kotlinx.serialization's structured encoding with a
 * descriptor of three elements: a required success flag, an optional message, and an optional
 * nullable error detail delegated to LoginErrorDetailSerializer. serialize always writes success
 * and writes the other two only when the format asks for defaults or their values differ from the
 * defaults. deserialize takes either the sequential path or index-driven decoding, records the
 * fields it has seen in a bit mask, and rejects input that lacks success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package auth.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object LoginErrorResponseSerializer : GeneratedSerializer<LoginErrorResponse> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.network.api.LoginErrorResponse") {
            element("success", Boolean.serializer().descriptor)
            element("message", String.serializer().descriptor, isOptional = true)
            element("error", auth.dto.LoginErrorDetailSerializer.nullable.descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor's element indices 0, 1 and 2: success, message, error.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), String.serializer(), auth.dto.LoginErrorDetailSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: LoginErrorResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val obj = value
        val tmp0_success = obj.success
        val tmp1_error = obj.error
        val tmp2_message = obj.message
        output.encodeBooleanElement(serialDesc, 0, tmp0_success)
        // message is skipped when it equals its default, unless the encoder is configured to write
        // defaults; error is handled the same way with null as its default.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || tmp2_message != "") {
            output.encodeStringElement(serialDesc, 1, tmp2_message)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || tmp1_error != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, auth.dto.LoginErrorDetailSerializer, tmp1_error)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): LoginErrorResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Bits of seen1: 1 is success, 2 is message and 4 is error; the sequential path sets all
        // three, which gives 7.
        var seen1 = 0
        var tmp0_success = false
        var tmp1_error: auth.dto.LoginErrorDetail? = null
        var tmp2_message = ""
        if (input.decodeSequentially()) {
            tmp0_success = input.decodeBooleanElement(serialDesc, 0)
            tmp2_message = input.decodeStringElement(serialDesc, 1)
            tmp1_error = input.decodeNullableSerializableElement(serialDesc, 2, auth.dto.LoginErrorDetailSerializer, tmp1_error)
            seen1 = 7
        } else {
            while (true) {
                // An index of -1 means the structure has no more elements; any index outside 0 to
                // 2 throws UnknownFieldException.
                val idx = input.decodeElementIndex(serialDesc)
                if (idx == -1) break
                when (idx) {
                    0 -> {
                        tmp0_success = input.decodeBooleanElement(serialDesc, 0)
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        tmp2_message = input.decodeStringElement(serialDesc, 1)
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        tmp1_error = input.decodeNullableSerializableElement(serialDesc, 2, auth.dto.LoginErrorDetailSerializer, tmp1_error)
                        seen1 = seen1 or 4
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        input.endStructure(serialDesc)
        // `success` is required; `message` and `error` keep their defaults when absent.
        if ((seen1 and 1) != 1) {
            throwMissingFieldException(seen1, 1, serialDesc)
        }
        return LoginErrorResponse(success = tmp0_success, message = tmp2_message, error = tmp1_error)
    }
}

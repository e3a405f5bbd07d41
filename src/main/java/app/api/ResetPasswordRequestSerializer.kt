/*
 * Encodes and decodes ResetPasswordRequest as a single-element structure holding the password,
 * using internal kotlinx.serialization types reached through the file-level suppressions. Writing
 * always emits the password; reading records whether it was seen in a one-bit mask that is passed
 * with the value to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ResetPasswordRequestSerializer : GeneratedSerializer<ResetPasswordRequest> {
    /**
     * One element, named password, links index 0 to the property across the descriptor,
     * childSerializers and both methods.
     */
    private val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.ResetPasswordRequest",
                    this, 1)

    init {
        // Flagged as not optional, so the descriptor reports the password as required.
        pluginDescriptor.addElement("password", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer)
    }

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    override fun serialize(encoder: Encoder, `value`: ResetPasswordRequest) {
        val desc = pluginDescriptor
        val `output` = encoder.beginStructure(desc)
        `output`.encodeStringElement(desc, 0, `value`.password)
        `output`.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): ResetPasswordRequest {
        val desc = pluginDescriptor
        val `input` = decoder.beginStructure(desc)
        // Bit 0 is set once the password element has been read.
        var bitMask = 0
        var password: String? = null
        // Sequential formats give the lone element directly; other formats go through the index
        // loop below.
        if (`input`.decodeSequentially()) {
            password = `input`.decodeStringElement(desc, 0)
            bitMask = 1
        } else {
            var readAll: Boolean = true
            // The loop ends on -1; any index other than 0 throws UnknownFieldException, and a
            // repeated password key keeps the last value.
            while (readAll) {
                val index = `input`.decodeElementIndex(desc)
                when (index) {
                    -1 -> readAll = false
                    0 -> {
                        password = `input`.decodeStringElement(desc, 0)
                        bitMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        `input`.endStructure(desc)
        // With no password in the input, this passes mask 0 and null.
        return ResetPasswordRequest(bitMask, password)
    }
}

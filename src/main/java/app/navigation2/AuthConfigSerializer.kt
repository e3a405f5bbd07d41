/*
 * Serializer for Auth with one optional Boolean element, isOnboarded. deserialize reads it either
 * in sequential mode or by element index, and builds Auth from a mask of the elements it read plus
 * the value. serialize writes the element only when it is true or the format asks for defaults.
 * The file-wide suppression lets it reach kotlinx internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AuthConfigSerializer : GeneratedSerializer<Auth> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.presentation.navigation.BersihirNavConfig.Auth", this, 1).also { it.addElement("isOnboarded", true) }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): Auth {
        val serialDesc = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(serialDesc)
        // seen is the mask of elements read, with bit 1 for isOnboarded. Sequential mode supplies
        // every element, so it starts at 1; the indexed path resets it to 0 and sets it only when
        // index 0 arrives.
        var seen = 1
        var onboarded: Boolean
        if (inp.decodeSequentially()) {
            onboarded = inp.decodeBooleanElement(serialDesc, 0)
        } else {
            var decoding = true
            seen = 0
            var isOnboarded = false
            while (decoding) {
                // -1 means the structure is finished; any index other than 0 throws
                // UnknownFieldException.
                val index = inp.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        isOnboarded = inp.decodeBooleanElement(serialDesc, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            onboarded = isOnboarded
        }
        inp.endStructure(serialDesc)
        // Example: input without isOnboarded gives Auth(0, false); input with true gives Auth(1,
        // true).
        return Auth(seen, onboarded)
    }

    override fun serialize(encoder: Encoder, value: Auth) {
        val serialDesc = descriptor
        val out: CompositeEncoder = encoder.beginStructure(serialDesc)
        // When the format skips defaults, a false value is not written, so decoding it back takes
        // the missing-element path with seen 0.
        val isUiInitialized = out.shouldEncodeElementDefault(serialDesc, 0) || value.isOnboarded
        if (isUiInitialized) out.encodeBooleanElement(serialDesc, 0, value.isOnboarded)
        out.endStructure(serialDesc)
    }
}

/*
 * Reads and writes UnreadCountResponse as a structure whose only element is a required int,
 * "count". During decoding, a bitmask named seen records which elements arrived. Both the mask and
 * the value go to the seen-taking constructor of UnreadCountResponse, and a missing count throws
 * before construction. The file-level suppressions and opt-in allow use of the serialization
 * library's internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object UnreadCountResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<UnreadCountResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UnreadCountResponse", this, 1).apply {
            addElement("count", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.IntSerializer)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UnreadCountResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Sequential decoding reads every element in order, so in that mode count counts as
        // present from the start.
        var seen = 1
        var count = 0
        if (composite.decodeSequentially()) {
            count = composite.decodeIntElement(descriptor, 0)
        } else {
            // In indexed decoding the mask is rebuilt from zero, and bit 0 is set only when
            // element 0 actually arrives.
            seen = 0
            var cont = true
            while (cont) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        count = composite.decodeIntElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // "count" is required
        if (1 != (seen and 1)) {
            // Example: decoding {} hits DECODE_DONE at once, so seen stays 0 and this line throws.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return UnreadCountResponse(seen, count)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UnreadCountResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Writing has no presence check: count is always encoded at index 0.
        composite.encodeIntElement(descriptor, 0, value.count)
        composite.endStructure(descriptor)
    }
}

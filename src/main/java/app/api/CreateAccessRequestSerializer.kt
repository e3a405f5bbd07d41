/*
 * Converts the access request to and from any kotlinx.serialization format by hand, one field at a
 * time. Both directions use a single descriptor. Its element indices, 0 for employee_id and 1 for
 * password, link the decode loop, the presence bitmask and the encode calls. Deserialize records
 * which keys arrived in a bitmask and passes it to the constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for the access request: an optional `employee_id` and a required
// `password`.
object CreateAccessRequestSerializer : GeneratedSerializer<CreateAccessRequest> {
    /**
     * The order of the addElement calls fixes the indices used below, so reordering them would
     * shift every index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bersihir.infrastructure.bersihir.api.CreateAccessRequest",
            this,
            2,
        ).apply {
            addElement("employee_id", isOptional = true)
            addElement("password", isOptional = false)
        }

    /**
     * Child serializers follow the same index order, and the first one is nullable because
     * employee_id may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer())

    override fun deserialize(decoder: Decoder): CreateAccessRequest {
        val descriptor = descriptor
        val seq = decoder.beginStructure(descriptor)
        var o0: String? = null
        var o1: String? = null
        // Bit 0x1 marks employee_id and 0x2 marks password, so 3 means both were read; sequential
        // formats supply every element, which is why the mask starts at 3.
        var seen = 3
        if (seq.decodeSequentially()) {
            o0 = seq.decodeNullableSerializableElement(descriptor, 0, String.serializer(), o0)
            o1 = seq.decodeStringElement(descriptor, 1)
        } else {
            // Otherwise the format reports indices in any order, so the mask starts empty and each
            // key sets its own bit; for example, input that has only password leaves the mask at
            // 0x2.
            seen = 0
            var done = false
            while (!done) {
                when (val index = seq.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        o0 = seq.decodeNullableSerializableElement(descriptor, 0, String.serializer(), o0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        o1 = seq.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        seq.endStructure(descriptor)
        return CreateAccessRequest(seen, o0, o1.orEmpty())
    }

    override fun serialize(encoder: Encoder, value: CreateAccessRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // A null employee_id is written only when the format asks for defaults; otherwise the key
        // is left out entirely.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.employeeId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.employeeId)
        }
        output.encodeStringElement(descriptor, 1, value.password)
        output.endStructure(descriptor)
    }
}

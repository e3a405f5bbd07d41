/*
 * Serializes OrderTransitionRequest to and from the wire names to_status, role and notes through
 * kotlinx.serialization's internal generated-serializer API, which is why visibility checks are
 * suppressed and InternalSerializationApi is opted into. The descriptor fixes the element indices
 * 0–2 that deserialize and serialize both rely on. Only notes is optional, and it is written only
 * when non-null or when the format asks for default values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderTransitionRequestSerializer : GeneratedSerializer<OrderTransitionRequest> {
    /**
     * Indices follow the addElement order, and the boolean marks an element optional, so to_status
     * and role are required and notes may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.OrderTransitionRequest", this, 3).apply {
        addElement("to_status", false)
        addElement("role", false)
        addElement("notes", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): OrderTransitionRequest {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var toStatus: String?
        var role: String?
        var notes: String?
        var seenMask: Int

        // Formats that promise every element in declaration order take this path: indices 0, 1 and
        // 2 are read directly, and all three are marked seen (7 = 1|2|4).
        if (composite.decodeSequentially()) {
            toStatus = composite.decodeStringElement(descriptor, 0)
            role = composite.decodeStringElement(descriptor, 1)
            notes = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            seenMask = 7
        } else {
            var reading = true
            toStatus = null
            role = null
            notes = null
            seenMask = 0
            // Otherwise elements may arrive in any order. Each read sets its own bit, and any
            // index other than 0–2 or DECODE_DONE raises UnknownFieldException.
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        toStatus = composite.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        role = composite.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        notes = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, notes)
                        seenMask = seenMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // A to_status or role missing from the input leaves its variable null, and requireNotNull
        // then throws IllegalArgumentException.
        return OrderTransitionRequest(toStatus = requireNotNull(toStatus), role = requireNotNull(role), notes = notes)
    }

    override fun serialize(encoder: Encoder, value: OrderTransitionRequest) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        composite.encodeStringElement(serialDesc, 0, value.toStatus)
        composite.encodeStringElement(serialDesc, 1, value.role)
        val notes = value.notes
        // A null notes value is skipped unless the format requests defaults. For example, notes =
        // null with defaults off writes only to_status and role.
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || notes != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, notes)
        }
        composite.endStructure(serialDesc)
    }
}

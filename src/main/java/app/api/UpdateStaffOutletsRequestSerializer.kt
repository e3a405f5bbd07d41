/*
 * Converts UpdateStaffOutletsRequest by hand using a descriptor with the single element
 * outlet_ids. The list is read and written with the first entry of the class's own serializers
 * array, so the descriptor, decoding and encoding all depend on that entry for index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for `UpdateStaffOutletsRequest`.
 */
object UpdateStaffOutletsRequestSerializer : GeneratedSerializer<UpdateStaffOutletsRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bersihir.infrastructure.bersihir.api.UpdateStaffOutletsRequest",
            this,
            1,
        ).apply {
            addElement("outlet_ids", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(UpdateStaffOutletsRequest.serializers[0])

    override fun deserialize(decoder: Decoder): UpdateStaffOutletsRequest {
        val descriptor = descriptor
        val seq = decoder.beginStructure(descriptor)
        // Decoding tracks presence in a bitmask where 0x1 means outlet_ids was read; sequential
        // formats always supply it, so the mask starts at 1 there.
        val serializers = UpdateStaffOutletsRequest.serializers
        var o0: List<String>? = null
        var seen = 1
        if (seq.decodeSequentially()) {
            o0 = seq.decodeSerializableElement(descriptor, 0, serializers[0], null)
        } else {
            // In indexed mode the mask starts empty. A repeated key passes the earlier list as the
            // previous value, and an absent key leaves o0 null with a mask of 0 for the
            // constructor.
            seen = 0
            var done = false
            while (!done) {
                when (val index = seq.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        o0 = seq.decodeSerializableElement(descriptor, 0, serializers[0], o0)
                        seen = seen or 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        seq.endStructure(descriptor)
        return UpdateStaffOutletsRequest(seen, o0)
    }

    override fun serialize(encoder: Encoder, value: UpdateStaffOutletsRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // outlet_ids is always written, because this serializer has no default check for it.
        output.encodeSerializableElement(descriptor, 0, UpdateStaffOutletsRequest.serializers[0], value.outletIds)
        output.endStructure(descriptor)
    }
}

/*
 * Converts UpdateAdjustmentStatusRequest to and from kotlinx.serialization formats as a required
 * string `status` and an optional, nullable string `rejection_reason`. deserialize either reads
 * both fields in order or loops over the indices the decoder reports. It sets bit 1 or bit 2 in a
 * mask for each field actually seen and passes that mask to the constructor. serialize always
 * writes `status` and writes the reason only under the condition checked in the encode step.
 */
package app.api

import kotlinx.serialization.builtins.nullable

/**
 * Serializer for [UpdateAdjustmentStatusRequest]. `status` is always written; the optional
 * `rejection_reason` is written only when it is set or when defaults are encoded.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object UpdateAdjustmentStatusRequestSerializer : kotlinx.serialization.internal.GeneratedSerializer<UpdateAdjustmentStatusRequest> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateAdjustmentStatusRequest", this, 2).apply {
            // `false` makes `status` required, while `true` on the next element lets
            // `rejection_reason` be missing from the input.
            addElement("status", false)
            addElement("rejection_reason", true)
        }

    /**
     * Index 1 uses the nullable wrapper, so an explicit JSON null is accepted for the reason.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer.nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UpdateAdjustmentStatusRequest {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var status: String? = null
        var rejectionReason: String? = null
        // If the input has only `status`, just bit 1 is set and the mask is 1, telling the
        // constructor that the reason was absent.
        var bitMask0 = 0
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(desc, 0); bitMask0 = bitMask0 or 1
            // Nullable decoding lets a present-but-null reason set bit 2 while leaving the value
            // null.
            rejectionReason = composite.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer, rejectionReason); bitMask0 = bitMask0 or 2
        } else {
            var index: Int
            while (true) {
                index = composite.decodeElementIndex(desc)
                // The loop ends on DECODE_DONE, and an index other than 0 or 1 throws
                // UnknownFieldException.
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
                when (index) {
                    0 -> { status = composite.decodeStringElement(desc, 0); bitMask0 = bitMask0 or 1 }
                    1 -> { rejectionReason = composite.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer, rejectionReason); bitMask0 = bitMask0 or 2 }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // `status` may still be null here if the input lacked it, and the mask is what signals
        // that to the constructor.
        return UpdateAdjustmentStatusRequest(bitMask0, status, rejectionReason)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UpdateAdjustmentStatusRequest) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.status)
        // With the reason null and defaults not encoded, the key is left out. With the reason set
        // to "damaged", it is written even when defaults are off.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.rejectionReason != null) {
            composite.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer, value.rejectionReason)
        }
        composite.endStructure(desc)
    }
}

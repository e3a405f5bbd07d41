/*
 * Hand-written kotlinx serializer for DuplicateServicesRequest that binds provider_id, outlet_id
 * and services to element indices 0, 1 and 2. deserialize reads the fields in fixed order when the
 * decoder allows sequential decoding, or else loops over element indices, setting one bit per
 * field it sees, then rejects input that lacks any field. serialize writes the same three indices
 * in order. The list serializer comes from slot 2 of DuplicateServicesRequest.serializers, so that
 * array must follow the descriptor's order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dto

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
object DuplicateServicesRequestSerializer :
    GeneratedSerializer<DuplicateServicesRequest> {

    /**
     * The order of addElement calls fixes the indices that deserialize and serialize use, and the
     * element count passed as 3 must match them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.dto.DuplicateServicesRequest", this, 3)
            .apply {
                addElement("provider_id", isOptional = false)
                addElement("outlet_id", isOptional = false)
                addElement("services", isOptional = false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        DuplicateServicesRequest.serializers[2],
    )

    override fun deserialize(decoder: Decoder): DuplicateServicesRequest {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var providerId: String? = null
        var outletId: String? = null
        var services: List<DuplicateServiceInput?>? = null
        // Bitmask of decoded fields, with 1 for providerId, 2 for outletId and 4 for services; for
        // example, seeing only provider and services gives 5, which fails the check against 7.
        var seen = 0
        val serializers = DuplicateServicesRequest.serializers
        if (dec.decodeSequentially()) {
            providerId = dec.decodeStringElement(desc, 0)
            outletId = dec.decodeStringElement(desc, 1)
            services = dec.decodeSerializableElement(
                desc, 2, serializers[2] as KSerializer<List<DuplicateServiceInput?>>, null,
            )
            // The sequential path always reads all three fields, so the mask is set to 7 at once.
            seen = 7
        } else {
            var active = true
            while (active) {
                when (val idx = dec.decodeElementIndex(desc)) {
                    0 -> {
                        providerId = dec.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        outletId = dec.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // Passes the list decoded so far as the previous value, whereas the
                        // sequential path passes null.
                        services = dec.decodeSerializableElement(
                            desc, 2, serializers[2] as KSerializer<List<DuplicateServiceInput?>>, services,
                        )
                        seen = seen or 4
                    }
                    // DECODE_DONE ends the loop, and any index outside 0 to 2 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> active = false
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(desc)
        // All three fields are required; report the ones that never appeared.
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // The !! operators run only after the mask check has confirmed that all three fields were
        // assigned.
        return DuplicateServicesRequest(
            providerId = providerId!!,
            outletId = outletId!!,
            services = services!! as List<DuplicateServiceInput>,
        )
    }

    /**
     * Every field is non-null on an encoded value, so each of the three elements is written with
     * no presence check.
     */
    override fun serialize(encoder: Encoder, value: DuplicateServicesRequest) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        val serializers = DuplicateServicesRequest.serializers
        enc.encodeStringElement(desc, 0, value.providerId)
        enc.encodeStringElement(desc, 1, value.outletId)
        enc.encodeSerializableElement(desc, 2, serializers[2] as KSerializer<List<DuplicateServiceInput?>>, value.services)
        enc.endStructure(desc)
    }
}

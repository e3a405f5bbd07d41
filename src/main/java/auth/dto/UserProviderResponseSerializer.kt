/*
 * Converts UserProviderResponse to and from kotlinx.serialization formats as six elements. Five
 * are required: the provider_id, provider_code and business_name strings, the has_outlet Boolean
 * and the outlet_count Int. The sixth, outlet_id, is optional and nullable. The required ones use
 * the primitive element calls of CompositeDecoder and CompositeEncoder; only outlet_id goes
 * through the nullable serializer path. Decoding builds a bit mask of the indices read and passes
 * it with the values to the UserProviderResponse constructor. Encoding writes the five required
 * elements unconditionally, and outlet_id only when it is non-null or defaults are requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UserProviderResponseSerializer : GeneratedSerializer<UserProviderResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bersihir.infrastructure.network.api.UserProviderResponse") {
            // isOptional = false on the first five elements tells formats these keys have no
            // default; only outlet_id may be left out.
            element("provider_id", String.serializer().descriptor, isOptional = false)
            element("provider_code", String.serializer().descriptor, isOptional = false)
            element("business_name", String.serializer().descriptor, isOptional = false)
            element("has_outlet", Boolean.serializer().descriptor, isOptional = false)
            element("outlet_count", Int.serializer().descriptor, isOptional = false)
            element("outlet_id", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Order must match the descriptor: three plain String serializers, then Boolean, Int, and the
     * nullable String for outlet_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        val nullable = serializer.nullable
        return arrayOf(serializer, serializer, serializer, Boolean.serializer(), Int.serializer(), nullable)
    }

    override fun deserialize(decoder: Decoder): UserProviderResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var providerId: String? = null
        var providerCode: String? = null
        var businessName: String? = null
        // These starting values stay in place when a key is absent. The mask seen records which
        // keys were absent, not these values, since false and 0 are also valid input.
        var hasOutlet = false
        var outletCount = 0
        var outletId: String? = null
        // bit mask of the elements that were read
        var seen: Int
        if (composite.decodeSequentially()) {
            providerId = composite.decodeStringElement(descriptor, 0)
            providerCode = composite.decodeStringElement(descriptor, 1)
            businessName = composite.decodeStringElement(descriptor, 2)
            hasOutlet = composite.decodeBooleanElement(descriptor, 3)
            outletCount = composite.decodeIntElement(descriptor, 4)
            outletId = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            // Sequential formats deliver all six elements, so every bit is set: 0x3F = 63.
            seen = 63
        } else {
            var reading = true
            seen = 0
            while (reading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        providerId = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        providerCode = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        businessName = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        hasOutlet = composite.decodeBooleanElement(descriptor, 3)
                        // Bits from index 3 on are written in hex: index 3 is 0x8 = 8, index 4 is
                        // 0x10 = 16, and index 5 is 0x20 = 32.
                        seen = seen or 0x8
                    }
                    4 -> {
                        outletCount = composite.decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        outletId = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), outletId)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with every key except outlet_id gives seen = 1+2+4+8+16 = 31, and
        // outletId stays null.
        return UserProviderResponse(seen, providerId, providerCode, businessName, hasOutlet, outletCount, outletId)
    }

    override fun serialize(encoder: Encoder, value: UserProviderResponse) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val providerId = value.providerId
        val outletId = value.outletId
        composite.encodeStringElement(descriptor, 0, providerId)
        composite.encodeStringElement(descriptor, 1, value.providerCode)
        composite.encodeStringElement(descriptor, 2, value.businessName)
        composite.encodeBooleanElement(descriptor, 3, value.hasOutlet)
        composite.encodeIntElement(descriptor, 4, value.outletCount)
        // outlet_id is skipped when null unless the format encodes defaults, so re-reading that
        // output yields a mask with bit 5 clear.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || outletId != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), outletId)
        }
        composite.endStructure(descriptor)
    }
}

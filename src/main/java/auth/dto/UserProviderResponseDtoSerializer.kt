/*
 * Reads and writes UserProviderResponseDto with snake_case element names, treating all six
 * elements as optional. Because nothing is required, deserialize keeps no seen mask and never
 * throws for a missing key; absent strings stay null, has_outlet falls back to false and
 * outlet_count to 0. Encoding mirrors those fallbacks by leaving out any element whose value
 * equals its fallback unless the format asks for defaults, so decoding the output restores the
 * same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package auth.dto

import kotlinx.serialization.builtins.nullable

// Serializer for UserProviderResponseDto; every element is optional.
object UserProviderResponseDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<UserProviderResponseDto> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.network.api.UserProviderResponseDto", UserProviderResponseDtoSerializer, 6).apply {
        // Every element is registered as optional, which is why deserialize has no missing-field
        // check.
        addElement("provider_id", true)
        addElement("provider_code", true)
        addElement("business_name", true)
        addElement("has_outlet", true)
        addElement("outlet_count", true)
        addElement("outlet_id", true)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): UserProviderResponseDto {
        val dec = decoder.beginStructure(descriptor)
        var providerId: String? = null
        var providerCode: String? = null
        var businessName: String? = null
        // These initial values are the fallbacks kept when the key is absent.
        var hasOutlet: Boolean = false
        var outletCount: Int = 0
        var outletId: String? = null
        // Sequential formats supply all six elements in index order, so each is read directly with
        // no previous value.
        if (dec.decodeSequentially()) {
            providerId = dec.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, null)
            providerCode = dec.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
            businessName = dec.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
            hasOutlet = dec.decodeBooleanElement(descriptor, 3)
            outletCount = dec.decodeIntElement(descriptor, 4)
            outletId = dec.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, null)
        } else {
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                if (idx == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) break
                when (idx) {
                    // String elements receive their current value as the previous one, so a
                    // repeated key is merged or replaced by the decoder.
                    0 -> providerId = dec.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, providerId)
                    1 -> providerCode = dec.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, providerCode)
                    2 -> businessName = dec.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, businessName)
                    // For the primitive elements a repeated key simply overwrites, so the last
                    // occurrence wins.
                    3 -> hasOutlet = dec.decodeBooleanElement(descriptor, 3)
                    4 -> outletCount = dec.decodeIntElement(descriptor, 4)
                    5 -> outletId = dec.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, outletId)
                    else -> throw kotlinx.serialization.UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only provider_id gives null provider code, business name and
        // outlet id, false for hasOutlet and 0 for outletCount.
        return UserProviderResponseDto(providerId = providerId, providerCode = providerCode, businessName = businessName, hasOutlet = hasOutlet, outletCount = outletCount, outletId = outletId)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: UserProviderResponseDto) {
        val enc = encoder.beginStructure(descriptor)
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.providerId != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.providerId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.providerCode != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, value.providerCode)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.businessName != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.businessName)
        }
        // A false hasOutlet is skipped just like a null string, since false is what reading falls
        // back to.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.hasOutlet) {
            enc.encodeBooleanElement(descriptor, 3, value.hasOutlet)
        }
        // Example: outletCount = 0 is omitted by default and reading the output yields 0 again,
        // while outletCount = 3 is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.outletCount != 0) {
            enc.encodeIntElement(descriptor, 4, value.outletCount)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.outletId != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.outletId)
        }
        enc.endStructure(descriptor)
    }

    /**
     * The order matches descriptor indices 0 to 5, and only the string elements are nullable.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.StringSerializer.nullable, kotlinx.serialization.internal.BooleanSerializer, kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.StringSerializer.nullable)
}

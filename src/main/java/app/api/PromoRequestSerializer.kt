/*
 * Converts promo-creation request objects to and from any kotlinx.serialization format as a
 * 25-element structure, with each element addressed by a fixed index from 0 to 24. The descriptor
 * fixes each index's serial name and whether it may be absent. childSerializers lists each
 * element's serializer at the same index. deserialize reads elements into locals, records the
 * indices it saw in a bitmask and hands the mask with the values to the CreateProviderPromoRequest
 * constructor. serialize writes elements in index order and leaves out null optional values unless
 * the format asks for defaults. The file-level suppressions and opt-ins allow use of the library's
 * internal descriptor and serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

/**
 * Serializer for CreateProviderPromoRequest.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PromoRequestSerializer : GeneratedSerializer<CreateProviderPromoRequest> {
    /**
     * Built once with 25 slots: the count given here must equal the number of addElement calls
     * that follow, and each call's position becomes that element's index everywhere below. The
     * second argument to addElement marks an element as optional, meaning it may be missing from
     * input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.infrastructure.bersihir.api.CreateProviderPromoRequest",
        this,
        25
    ).apply {
        // Indices 0, 2, 5, 6, 13 and 14 (provider_id, promo_name, promo_type, discount_value,
        // valid_from, valid_until) are the 6 elements not marked optional. All other indices may
        // be absent.
        addElement("provider_id", false)
        addElement("outlet_id", true)
        addElement("promo_name", false)
        addElement("promo_code", true)
        addElement("description", true)
        addElement("promo_type", false)
        addElement("discount_value", false)
        addElement("max_discount", true)
        addElement("currency", true)
        addElement("min_order_amount", true)
        addElement("min_weight_kg", true)
        addElement("applicable_services", true)
        addElement("applicable_categories", true)
        addElement("valid_from", false)
        addElement("valid_until", false)
        addElement("usage_limit", true)
        addElement("usage_limit_per_customer", true)
        addElement("usage_count", true)
        addElement("eligible_customers", true)
        addElement("eligible_tiers", true)
        addElement("is_active", true)
        addElement("is_public", true)
        addElement("is_stackable", true)
        addElement("banner_url", true)
        addElement("terms_conditions", true)
    }

    /**
     * Position n in this array must describe element n of the descriptor. Reordering entries here
     * without reordering the addElement calls would pair names with the wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        Double.serializer(),
        Double.serializer().nullable,
        String.serializer(),
        Double.serializer().nullable,
        Double.serializer().nullable,
        JsonElement.serializer(),
        JsonElement.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer(),
        String.serializer(),
        JsonElement.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * Decodes in one of two modes chosen by the format. In both modes every decoded index sets its
     * bit in seen, and the mask travels to the constructor with the values.
     */
    override fun deserialize(decoder: Decoder): CreateProviderPromoRequest {
        val descriptor = descriptor
        // Bit n is set once element n has been decoded.
        var seen = 0
        // Start values for each element, kept only when that element is never decoded. The
        // matching bit in seen then stays 0, so an empty string, zero or false here is not the
        // same as one read from input.
        var providerId: String = ""
        var outletId: String? = null
        var promoName: String = ""
        var promoCode: String? = null
        var description: String? = null
        var promoType: String = ""
        var discountValue: Double = 0.0
        var maxDiscount: Double? = null
        var currency: String = ""
        var minOrderAmount: Double? = null
        var minWeightKg: Double? = null
        // JsonElement slots start as JsonNull rather than a Kotlin null, because the type is
        // non-nullable.
        var applicableServices: JsonElement = JsonNull
        var applicableCategories: JsonElement = JsonNull
        var validFrom: String = ""
        var validUntil: String = ""
        var usageLimit: Int? = null
        var usageLimitPerCustomer: Int? = null
        var usageCount: Int = 0
        var eligibleCustomers: String = ""
        var eligibleTiers: JsonElement = JsonNull
        var isActive: Boolean = false
        var isPublic: Boolean = false
        var isStackable: Boolean = false
        var bannerUrl: String? = null
        var termsConditions: String? = null

        // Shadows the incoming Decoder with the CompositeDecoder for this structure. Every element
        // read below must go through it, and it must be closed with endStructure.
        val decoder = decoder.beginStructure(descriptor)
        // decodeSequentially returns true only for formats that promise every element in
        // descriptor order. Each index is then read once, with no lookup of element indices.
        if (decoder.decodeSequentially()) {
            providerId = decoder.decodeStringElement(descriptor, 0)
            outletId = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            promoName = decoder.decodeStringElement(descriptor, 2)
            promoCode = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            description = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            promoType = decoder.decodeStringElement(descriptor, 5)
            discountValue = decoder.decodeDoubleElement(descriptor, 6)
            maxDiscount = decoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer())
            currency = decoder.decodeStringElement(descriptor, 8)
            minOrderAmount = decoder.decodeNullableSerializableElement(descriptor, 9, Double.serializer())
            minWeightKg = decoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer())
            applicableServices = decoder.decodeSerializableElement(descriptor, 11, JsonElement.serializer())
            applicableCategories = decoder.decodeSerializableElement(descriptor, 12, JsonElement.serializer())
            validFrom = decoder.decodeStringElement(descriptor, 13)
            validUntil = decoder.decodeStringElement(descriptor, 14)
            usageLimit = decoder.decodeNullableSerializableElement(descriptor, 15, Int.serializer())
            usageLimitPerCustomer = decoder.decodeNullableSerializableElement(descriptor, 16, Int.serializer())
            usageCount = decoder.decodeIntElement(descriptor, 17)
            eligibleCustomers = decoder.decodeStringElement(descriptor, 18)
            eligibleTiers = decoder.decodeSerializableElement(descriptor, 19, JsonElement.serializer())
            isActive = decoder.decodeBooleanElement(descriptor, 20)
            isPublic = decoder.decodeBooleanElement(descriptor, 21)
            isStackable = decoder.decodeBooleanElement(descriptor, 22)
            bannerUrl = decoder.decodeNullableSerializableElement(descriptor, 23, String.serializer())
            termsConditions = decoder.decodeNullableSerializableElement(descriptor, 24, String.serializer())
            // 0x1FFFFFF is 25 low bits set, one for each element, since sequential mode read all
            // of them.
            seen = 0x1FFFFFF
        } else {
            // Keyed mode, used by formats such as JSON: the format reports which index comes next,
            // in any order, until DECODE_DONE. Only indices actually present are visited.
            var shouldContinue = true
            while (shouldContinue) {
                // An index outside 0 to 24 that is not DECODE_DONE throws UnknownFieldException
                // rather than being skipped.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    // Bit n equals 1 shifted left by n. For example, index 13 (valid_from) ORs in
                    // 0x2000, and index 24 ORs in 0x1000000. A repeated key re-sets the same bit
                    // and overwrites the value.
                    0 -> { providerId = decoder.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    // The current local is passed as the previous value so the library can combine
                    // it with a repeated occurrence of the same key. A key decoded as null still
                    // sets the bit, which marks it as present.
                    1 -> { outletId = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), outletId); seen = seen or 0x2 }
                    2 -> { promoName = decoder.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { promoCode = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), promoCode); seen = seen or 0x8 }
                    4 -> { description = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), description); seen = seen or 0x10 }
                    5 -> { promoType = decoder.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { discountValue = decoder.decodeDoubleElement(descriptor, 6); seen = seen or 0x40 }
                    7 -> { maxDiscount = decoder.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), maxDiscount); seen = seen or 0x80 }
                    8 -> { currency = decoder.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { minOrderAmount = decoder.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), minOrderAmount); seen = seen or 0x200 }
                    10 -> { minWeightKg = decoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), minWeightKg); seen = seen or 0x400 }
                    11 -> { applicableServices = decoder.decodeSerializableElement(descriptor, 11, JsonElement.serializer(), applicableServices); seen = seen or 0x800 }
                    12 -> { applicableCategories = decoder.decodeSerializableElement(descriptor, 12, JsonElement.serializer(), applicableCategories); seen = seen or 0x1000 }
                    13 -> { validFrom = decoder.decodeStringElement(descriptor, 13); seen = seen or 0x2000 }
                    14 -> { validUntil = decoder.decodeStringElement(descriptor, 14); seen = seen or 0x4000 }
                    15 -> { usageLimit = decoder.decodeNullableSerializableElement(descriptor, 15, Int.serializer(), usageLimit); seen = seen or 0x8000 }
                    16 -> { usageLimitPerCustomer = decoder.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), usageLimitPerCustomer); seen = seen or 0x10000 }
                    17 -> { usageCount = decoder.decodeIntElement(descriptor, 17); seen = seen or 0x20000 }
                    18 -> { eligibleCustomers = decoder.decodeStringElement(descriptor, 18); seen = seen or 0x40000 }
                    19 -> { eligibleTiers = decoder.decodeSerializableElement(descriptor, 19, JsonElement.serializer(), eligibleTiers); seen = seen or 0x80000 }
                    20 -> { isActive = decoder.decodeBooleanElement(descriptor, 20); seen = seen or 0x100000 }
                    21 -> { isPublic = decoder.decodeBooleanElement(descriptor, 21); seen = seen or 0x200000 }
                    22 -> { isStackable = decoder.decodeBooleanElement(descriptor, 22); seen = seen or 0x400000 }
                    23 -> { bannerUrl = decoder.decodeNullableSerializableElement(descriptor, 23, String.serializer(), bannerUrl); seen = seen or 0x800000 }
                    24 -> { termsConditions = decoder.decodeNullableSerializableElement(descriptor, 24, String.serializer(), termsConditions); seen = seen or 0x1000000 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Ends the structure in both modes before the object is built. For strict formats this is
        // where trailing input is checked.
        decoder.endStructure(descriptor)
        // The mask comes first, then the 25 values in descriptor index order. Adding or removing
        // an element means updating this call, the descriptor, childSerializers and the bit
        // constants together.
        return CreateProviderPromoRequest(
            seen,
            providerId,
            outletId,
            promoName,
            promoCode,
            description,
            promoType,
            discountValue,
            maxDiscount,
            currency,
            minOrderAmount,
            minWeightKg,
            applicableServices,
            applicableCategories,
            validFrom,
            validUntil,
            usageLimit,
            usageLimitPerCustomer,
            usageCount,
            eligibleCustomers,
            eligibleTiers,
            isActive,
            isPublic,
            isStackable,
            bannerUrl,
            termsConditions,
        )
    }

    /**
     * Writes elements in index order through one CompositeEncoder. Non-null types are always
     * written, and nullable optional ones are written only under the condition shown on each line.
     */
    override fun serialize(encoder: Encoder, value: CreateProviderPromoRequest) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Required elements and non-null optional ones such as currency, usage_count and the three
        // boolean flags are always encoded, whatever their value.
        output.encodeStringElement(descriptor, 0, value.providerId)
        // shouldEncodeElementDefault reports whether the format wants optional elements written
        // even at their default. With that off, a null outletId is omitted from output entirely,
        // while a value such as a non-empty id is written. With it on, an explicit null is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.outletId != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.outletId)
        output.encodeStringElement(descriptor, 2, value.promoName)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.promoCode != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.promoCode)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.description != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.description)
        output.encodeStringElement(descriptor, 5, value.promoType)
        output.encodeDoubleElement(descriptor, 6, value.discountValue)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.maxDiscount != null) output.encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.maxDiscount)
        output.encodeStringElement(descriptor, 8, value.currency)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.minOrderAmount != null) output.encodeNullableSerializableElement(descriptor, 9, Double.serializer(), value.minOrderAmount)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.minWeightKg != null) output.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.minWeightKg)
        // JsonElement values are written as-is through JsonElement's serializer, so JsonNull here
        // is emitted as null rather than omitted.
        output.encodeSerializableElement(descriptor, 11, JsonElement.serializer(), value.applicableServices)
        output.encodeSerializableElement(descriptor, 12, JsonElement.serializer(), value.applicableCategories)
        output.encodeStringElement(descriptor, 13, value.validFrom)
        output.encodeStringElement(descriptor, 14, value.validUntil)
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.usageLimit != null) output.encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.usageLimit)
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.usageLimitPerCustomer != null) output.encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.usageLimitPerCustomer)
        output.encodeIntElement(descriptor, 17, value.usageCount)
        output.encodeStringElement(descriptor, 18, value.eligibleCustomers)
        output.encodeSerializableElement(descriptor, 19, JsonElement.serializer(), value.eligibleTiers)
        output.encodeBooleanElement(descriptor, 20, value.isActive)
        output.encodeBooleanElement(descriptor, 21, value.isPublic)
        output.encodeBooleanElement(descriptor, 22, value.isStackable)
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.bannerUrl != null) output.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.bannerUrl)
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.termsConditions != null) output.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.termsConditions)
        // Closes the structure. It must follow the last element write or the format may leave the
        // output incomplete.
        output.endStructure(descriptor)
    }
}

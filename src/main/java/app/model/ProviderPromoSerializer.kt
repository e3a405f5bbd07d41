/*
 * Converts ProviderPromo values to and from any kotlinx.serialization format as one structure of
 * 28 indexed, named elements. The descriptor fixes each element's name and index, and
 * childSerializers gives the serializer for each index. serialize writes every element in index
 * order. deserialize reads elements either in that fixed order or one by one as the decoder names
 * them, setting bit 1 shl index in an Int mask for each element read, then passes the values and
 * the mask to the ProviderPromo constructor. A field's index must agree across the descriptor,
 * childSerializers, serialize, both decode branches and its mask bit, or every later field shifts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.CustomerSegment
import app.laundry.PromoEligibilitySerializer
import app.laundry.PromoStatusSerializer
import app.laundry.PromoType
import app.laundry.PromoTypeSerializer
import app.laundry.PromotionStatus
import app.serialization.LocalDateTimeSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Opting in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor carry
 * InternalSerializationApi. As an object, one shared instance serves every call, and all decoding
 * state lives in locals, so calls share nothing beyond the descriptor.
 */
@OptIn(InternalSerializationApi::class)
object ProviderPromoSerializer : GeneratedSerializer<ProviderPromo> {
    /**
     * Built once when the object initializes, with a capacity of 28 elements. Passing this lets
     * the descriptor ask childSerializers for the element descriptors, so the order of addElement
     * calls and of that array must stay the same.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderPromo", this, 28).apply {
            // Elements take indices in the order they are added, so id is index 0 and metadata,
            // the last, is index 27. The false argument marks each of the 28 elements as not
            // optional.
            addElement("id", false)
            addElement("providerId", false)
            addElement("outletId", false)
            addElement("promoName", false)
            addElement("promoCode", false)
            addElement("description", false)
            // promoType is index 6, the only element read through PromoTypeSerializer, with mask
            // bit 64.
            addElement("promoType", false)
            addElement("discountValue", false)
            addElement("maxDiscount", false)
            addElement("currency", false)
            addElement("minOrderAmount", false)
            addElement("minWeightKg", false)
            addElement("applicableServices", false)
            addElement("applicableCategories", false)
            // validFrom and validUntil are indices 14 and 15, so their mask bits are 16384 and
            // 32768.
            addElement("validFrom", false)
            addElement("validUntil", false)
            addElement("usageLimit", false)
            addElement("usageLimitPerCustomer", false)
            addElement("usageCount", false)
            // eligibleCustomers is index 19 and uses PromoEligibilitySerializer; the value it
            // produces is stored as a CustomerSegment during decoding.
            addElement("eligibleCustomers", false)
            addElement("eligibleTiers", false)
            // status is index 21, mask bit 2097152, handled by PromoStatusSerializer in every
            // method.
            addElement("status", false)
            addElement("isActive", false)
            addElement("isPublic", false)
            addElement("isStackable", false)
            addElement("bannerUrl", false)
            addElement("termsConditions", false)
            // metadata is the only element whose serializer is taken from
            // ProviderPromo.serializers instead of being named directly.
            addElement("metadata", false)
        }

    /**
     * Returns one serializer per element index, in descriptor order. Entries wrapped in .nullable
     * are exactly the indices 2, 4, 5, 8, 10, 11, 16, 17, 25 and 26 that serialize writes with
     * encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Read from the companion array, so position 27 here is the same serializer that serialize
        // and deserialize cast and use for metadata.
        val serializers: Array<KSerializer<out Any?>> = ProviderPromo.serializers
        // Array position equals element index. For example, position 6 is PromoTypeSerializer for
        // promoType, and position 18 is a non-null IntSerializer for usageCount.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            PromoTypeSerializer,
            DoubleSerializer,
            DoubleSerializer.nullable,
            StringSerializer,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            JsonElementSerializer,
            JsonElementSerializer,
            LocalDateTimeSerializer,
            LocalDateTimeSerializer,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer,
            PromoEligibilitySerializer,
            JsonElementSerializer,
            PromoStatusSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            serializers[27],
        )
    }

    /**
     * The suppression covers the unchecked cast of entry 27 for metadata below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProviderPromo) {
        // Every element write must come between beginStructure and endStructure, and each write
        // names the element by its descriptor index.
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<out Any?>> = ProviderPromo.serializers
        // All 28 elements are written in index order from 0 to 27, matching the order the
        // sequential decode branch expects.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.providerId)
        // A nullable field is passed with its non-null serializer through
        // encodeNullableSerializableElement, so handling a null value is left to the encoder.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.outletId)
        compositeEncoder.encodeStringElement(descriptor, 3, value.promoName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.promoCode)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.description)
        // promoType, eligibleCustomers and status use the app.laundry serializers, and both decode
        // branches use the same ones at indices 6, 19 and 21.
        compositeEncoder.encodeSerializableElement(descriptor, 6, PromoTypeSerializer, value.promoType)
        compositeEncoder.encodeDoubleElement(descriptor, 7, value.discountValue)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer, value.maxDiscount)
        compositeEncoder.encodeStringElement(descriptor, 9, value.currency)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.minOrderAmount)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer, value.minWeightKg)
        // JsonElementSerializer writes the stored JSON tree as it is, and it works only with a
        // Json encoder, so this object can only be encoded to JSON.
        compositeEncoder.encodeSerializableElement(descriptor, 12, JsonElementSerializer, value.applicableServices)
        compositeEncoder.encodeSerializableElement(descriptor, 13, JsonElementSerializer, value.applicableCategories)
        compositeEncoder.encodeSerializableElement(descriptor, 14, LocalDateTimeSerializer, value.validFrom)
        compositeEncoder.encodeSerializableElement(descriptor, 15, LocalDateTimeSerializer, value.validUntil)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, IntSerializer, value.usageLimit)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 17, IntSerializer, value.usageLimitPerCustomer)
        compositeEncoder.encodeIntElement(descriptor, 18, value.usageCount)
        compositeEncoder.encodeSerializableElement(descriptor, 19, PromoEligibilitySerializer, value.eligibleCustomers)
        compositeEncoder.encodeSerializableElement(descriptor, 20, JsonElementSerializer, value.eligibleTiers)
        compositeEncoder.encodeSerializableElement(descriptor, 21, PromoStatusSerializer, value.status)
        compositeEncoder.encodeBooleanElement(descriptor, 22, value.isActive)
        compositeEncoder.encodeBooleanElement(descriptor, 23, value.isPublic)
        compositeEncoder.encodeBooleanElement(descriptor, 24, value.isStackable)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.bannerUrl)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.termsConditions)
        // The unchecked cast narrows entry 27 to the map type so value.metadata can be passed. If
        // that entry held a serializer for another type, the mismatch would only surface at run
        // time.
        compositeEncoder.encodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, value.metadata)
        // Closing the structure lets the format finish the object, such as writing the closing
        // brace in JSON.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The suppression covers the same unchecked cast of entry 27 in both decode branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProviderPromo {
        // Bit i, with value 1 shl i, records that element i was read. For example, index 14 sets
        // 16384, and an object with all 28 elements read ends at 268435455, the low 28 bits set.
        // Index 27's bit, 134217728, still fits in a signed Int.
        var seenMask0 = 0
        // Every element read and the final endStructure go through r, and r's answer to
        // decodeSequentially picks which branch runs.
        val r: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<out Any?>> = ProviderPromo.serializers
        
        // Reference-typed locals start as null. An element missing from the input keeps that start
        // value and leaves its mask bit clear, and both reach the constructor unchanged.
        var id: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var promoName: String? = null
        var promoCode: String? = null
        var description: String? = null
        var promoType: PromoType? = null
        // discountValue, usageCount and the three flags are primitives, so they start at 0.0, 0 or
        // false rather than null. The constructor receives those values when the element is
        // absent.
        var discountValue: Double = 0.0
        var maxDiscount: Double? = null
        var currency: String? = null
        var minOrderAmount: Double? = null
        var minWeightKg: Double? = null
        var applicableServices: JsonElement? = null
        var applicableCategories: JsonElement? = null
        var validFrom: Instant? = null
        var validUntil: Instant? = null
        var usageLimit: Int? = null
        var usageLimitPerCustomer: Int? = null
        var usageCount: Int = 0
        var eligibleCustomers: CustomerSegment? = null
        var eligibleTiers: JsonElement? = null
        var status: PromotionStatus? = null
        var isActive: Boolean = false
        var isPublic: Boolean = false
        var isStackable: Boolean = false
        var bannerUrl: String? = null
        var termsConditions: String? = null
        // The metadata local holds a map whose values may themselves be null JsonElements,
        // matching the cast used for entry 27.
        var metadata: Map<String, JsonElement?>? = null
        
        // When decodeSequentially returns true, the decoder supplies every element in descriptor
        // order. This branch therefore reads indices 0 to 27 straight through without calling
        // decodeElementIndex.
        if (r.decodeSequentially()) {
            id = r.decodeStringElement(descriptor, 0)
            // Each read is followed by setting its index's bit, so this branch always ends with
            // all 28 bits set.
            seenMask0 = seenMask0 or 1
            providerId = r.decodeStringElement(descriptor, 1)
            seenMask0 = seenMask0 or 2
            // The current local, still null here, is passed as the previous value that the decoder
            // may combine with what it reads.
            outletId = r.decodeNullableSerializableElement(descriptor, 2, StringSerializer, outletId)
            seenMask0 = seenMask0 or 4
            promoName = r.decodeStringElement(descriptor, 3)
            seenMask0 = seenMask0 or 8
            promoCode = r.decodeNullableSerializableElement(descriptor, 4, StringSerializer, promoCode)
            seenMask0 = seenMask0 or 16
            description = r.decodeNullableSerializableElement(descriptor, 5, StringSerializer, description)
            seenMask0 = seenMask0 or 32
            promoType = r.decodeSerializableElement(descriptor, 6, PromoTypeSerializer, promoType)
            seenMask0 = seenMask0 or 64
            discountValue = r.decodeDoubleElement(descriptor, 7)
            seenMask0 = seenMask0 or 128
            maxDiscount = r.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer, maxDiscount)
            seenMask0 = seenMask0 or 256
            currency = r.decodeStringElement(descriptor, 9)
            seenMask0 = seenMask0 or 512
            minOrderAmount = r.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, minOrderAmount)
            seenMask0 = seenMask0 or 1024
            minWeightKg = r.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer, minWeightKg)
            seenMask0 = seenMask0 or 2048
            // The JSON-tree fields are taken whole, so their inner shape is not checked while
            // decoding.
            applicableServices = r.decodeSerializableElement(descriptor, 12, JsonElementSerializer, applicableServices)
            seenMask0 = seenMask0 or 4096
            applicableCategories = r.decodeSerializableElement(descriptor, 13, JsonElementSerializer, applicableCategories)
            seenMask0 = seenMask0 or 8192
            // validFrom and validUntil are Instant values read through LocalDateTimeSerializer.
            // Keep this pairing identical in childSerializers, serialize and both decode branches.
            validFrom = r.decodeSerializableElement(descriptor, 14, LocalDateTimeSerializer, validFrom)
            seenMask0 = seenMask0 or 16384
            validUntil = r.decodeSerializableElement(descriptor, 15, LocalDateTimeSerializer, validUntil)
            seenMask0 = seenMask0 or 32768
            usageLimit = r.decodeNullableSerializableElement(descriptor, 16, IntSerializer, usageLimit)
            seenMask0 = seenMask0 or 65536
            usageLimitPerCustomer = r.decodeNullableSerializableElement(descriptor, 17, IntSerializer, usageLimitPerCustomer)
            seenMask0 = seenMask0 or 131072
            usageCount = r.decodeIntElement(descriptor, 18)
            seenMask0 = seenMask0 or 262144
            eligibleCustomers = r.decodeSerializableElement(descriptor, 19, PromoEligibilitySerializer, eligibleCustomers)
            seenMask0 = seenMask0 or 524288
            eligibleTiers = r.decodeSerializableElement(descriptor, 20, JsonElementSerializer, eligibleTiers)
            seenMask0 = seenMask0 or 1048576
            status = r.decodeSerializableElement(descriptor, 21, PromoStatusSerializer, status)
            seenMask0 = seenMask0 or 2097152
            // The three flags use primitive boolean reads, with bits 4194304, 8388608 and 16777216
            // for indices 22 to 24.
            isActive = r.decodeBooleanElement(descriptor, 22)
            seenMask0 = seenMask0 or 4194304
            isPublic = r.decodeBooleanElement(descriptor, 23)
            seenMask0 = seenMask0 or 8388608
            isStackable = r.decodeBooleanElement(descriptor, 24)
            seenMask0 = seenMask0 or 16777216
            bannerUrl = r.decodeNullableSerializableElement(descriptor, 25, StringSerializer, bannerUrl)
            seenMask0 = seenMask0 or 33554432
            termsConditions = r.decodeNullableSerializableElement(descriptor, 26, StringSerializer, termsConditions)
            seenMask0 = seenMask0 or 67108864
            // The same unchecked cast as in serialize narrows entry 27 for metadata; its bit,
            // 134217728, is the highest one set.
            metadata = r.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, metadata)
            seenMask0 = seenMask0 or 134217728
        } else {
            // Otherwise the decoder names each element as it arrives. Elements may come in any
            // order, some may be left out, and the loop runs until DECODE_DONE.
            while (true) {
                val index = r.decodeElementIndex(descriptor)
                // DECODE_DONE is a negative constant, so it cannot be mistaken for an element
                // index.
                if (index == CompositeDecoder.DECODE_DONE) break
                // Each case uses the same serializer and sets the same bit as the sequential
                // branch. If an element appears twice, the later read overwrites the local, and
                // its bit simply stays set.
                when (index) {
                    0 -> {
                        id = r.decodeStringElement(descriptor, 0)
                        seenMask0 = seenMask0 or 1
                    }
                    1 -> {
                        providerId = r.decodeStringElement(descriptor, 1)
                        seenMask0 = seenMask0 or 2
                    }
                    2 -> {
                        // For nullable elements, an explicit null in the input still counts as
                        // seen, so bit 4 is set even though outletId stays null.
                        outletId = r.decodeNullableSerializableElement(descriptor, 2, StringSerializer, outletId)
                        seenMask0 = seenMask0 or 4
                    }
                    3 -> {
                        promoName = r.decodeStringElement(descriptor, 3)
                        seenMask0 = seenMask0 or 8
                    }
                    4 -> {
                        promoCode = r.decodeNullableSerializableElement(descriptor, 4, StringSerializer, promoCode)
                        seenMask0 = seenMask0 or 16
                    }
                    5 -> {
                        description = r.decodeNullableSerializableElement(descriptor, 5, StringSerializer, description)
                        seenMask0 = seenMask0 or 32
                    }
                    6 -> {
                        promoType = r.decodeSerializableElement(descriptor, 6, PromoTypeSerializer, promoType)
                        seenMask0 = seenMask0 or 64
                    }
                    7 -> {
                        discountValue = r.decodeDoubleElement(descriptor, 7)
                        seenMask0 = seenMask0 or 128
                    }
                    8 -> {
                        maxDiscount = r.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer, maxDiscount)
                        seenMask0 = seenMask0 or 256
                    }
                    9 -> {
                        currency = r.decodeStringElement(descriptor, 9)
                        seenMask0 = seenMask0 or 512
                    }
                    10 -> {
                        minOrderAmount = r.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, minOrderAmount)
                        seenMask0 = seenMask0 or 1024
                    }
                    11 -> {
                        minWeightKg = r.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer, minWeightKg)
                        seenMask0 = seenMask0 or 2048
                    }
                    12 -> {
                        applicableServices = r.decodeSerializableElement(descriptor, 12, JsonElementSerializer, applicableServices)
                        seenMask0 = seenMask0 or 4096
                    }
                    13 -> {
                        applicableCategories = r.decodeSerializableElement(descriptor, 13, JsonElementSerializer, applicableCategories)
                        seenMask0 = seenMask0 or 8192
                    }
                    14 -> {
                        // An absent validFrom leaves the local null and bit 16384 clear; nothing
                        // in this loop supplies a value for it.
                        validFrom = r.decodeSerializableElement(descriptor, 14, LocalDateTimeSerializer, validFrom)
                        seenMask0 = seenMask0 or 16384
                    }
                    15 -> {
                        validUntil = r.decodeSerializableElement(descriptor, 15, LocalDateTimeSerializer, validUntil)
                        seenMask0 = seenMask0 or 32768
                    }
                    16 -> {
                        usageLimit = r.decodeNullableSerializableElement(descriptor, 16, IntSerializer, usageLimit)
                        seenMask0 = seenMask0 or 65536
                    }
                    17 -> {
                        usageLimitPerCustomer = r.decodeNullableSerializableElement(descriptor, 17, IntSerializer, usageLimitPerCustomer)
                        seenMask0 = seenMask0 or 131072
                    }
                    18 -> {
                        // If usageCount never appears, it stays 0 and bit 262144 stays clear, so
                        // the mask is the only way to tell it from a real zero.
                        usageCount = r.decodeIntElement(descriptor, 18)
                        seenMask0 = seenMask0 or 262144
                    }
                    19 -> {
                        eligibleCustomers = r.decodeSerializableElement(descriptor, 19, PromoEligibilitySerializer, eligibleCustomers)
                        seenMask0 = seenMask0 or 524288
                    }
                    20 -> {
                        eligibleTiers = r.decodeSerializableElement(descriptor, 20, JsonElementSerializer, eligibleTiers)
                        seenMask0 = seenMask0 or 1048576
                    }
                    21 -> {
                        status = r.decodeSerializableElement(descriptor, 21, PromoStatusSerializer, status)
                        seenMask0 = seenMask0 or 2097152
                    }
                    22 -> {
                        isActive = r.decodeBooleanElement(descriptor, 22)
                        seenMask0 = seenMask0 or 4194304
                    }
                    23 -> {
                        isPublic = r.decodeBooleanElement(descriptor, 23)
                        seenMask0 = seenMask0 or 8388608
                    }
                    24 -> {
                        isStackable = r.decodeBooleanElement(descriptor, 24)
                        seenMask0 = seenMask0 or 16777216
                    }
                    25 -> {
                        bannerUrl = r.decodeNullableSerializableElement(descriptor, 25, StringSerializer, bannerUrl)
                        seenMask0 = seenMask0 or 33554432
                    }
                    26 -> {
                        termsConditions = r.decodeNullableSerializableElement(descriptor, 26, StringSerializer, termsConditions)
                        seenMask0 = seenMask0 or 67108864
                    }
                    // Index 27 is the last valid one. Any other index the decoder reports falls to
                    // else and stops decoding with UnknownFieldException.
                    27 -> {
                        metadata = r.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<Map<String, JsonElement?>>, metadata)
                        seenMask0 = seenMask0 or 134217728
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs after either branch and before the object is built. If any read above
        // throws, this line and the construction are never reached.
        r.endStructure(descriptor)
        // Every local is passed as it stands, including ones still null or at their start value
        // because the element was absent. seenMask0 goes in as seen1, so the constructor learns
        // which of the 28 elements were actually read.
        return ProviderPromo(
            id = id,
            providerId = providerId,
            outletId = outletId,
            promoName = promoName,
            promoCode = promoCode,
            description = description,
            promoType = promoType,
            discountValue = discountValue,
            maxDiscount = maxDiscount,
            currency = currency,
            minOrderAmount = minOrderAmount,
            minWeightKg = minWeightKg,
            applicableServices = applicableServices,
            applicableCategories = applicableCategories,
            validFrom = validFrom,
            validUntil = validUntil,
            usageLimit = usageLimit,
            usageLimitPerCustomer = usageLimitPerCustomer,
            usageCount = usageCount,
            eligibleCustomers = eligibleCustomers,
            eligibleTiers = eligibleTiers,
            status = status,
            isActive = isActive,
            isPublic = isPublic,
            isStackable = isStackable,
            bannerUrl = bannerUrl,
            termsConditions = termsConditions,
            metadata = metadata,
            seen1 = seenMask0,
        )
    }
}

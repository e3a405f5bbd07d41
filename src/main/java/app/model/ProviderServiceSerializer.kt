/*
 * Converts ProviderService values to and from any kotlinx.serialization format as a fixed
 * structure of 23 named elements, indexed 0 to 22. The descriptor fixes each element's name and
 * index, and childSerializers lists a serializer for each index in the same order. Deserialize and
 * serialize walk those same indices. Decoding either reads every element in order or reads
 * elements by index as the decoder reports them, setting a bit for each element read, then passes
 * that bit mask with all 23 values to the ProviderService constructor. Encoding writes all 23
 * elements in index order from the value's component functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.PricingMethod
import app.laundry.ServicePricingTypeSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * The opt-ins cover the internal and experimental kotlinx.serialization types this object builds
 * on, such as GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProviderServiceSerializer : GeneratedSerializer<ProviderService> {
    /**
     * Formats see the serial name given here as the type name, not the Kotlin class path. 23 is
     * the element count and must equal the number of addElement calls, childSerializers entries
     * and decode branches. Each element is added with optional set to false, so none is marked as
     * having a default. The position of each addElement call is its index, so inserting or
     * reordering a line shifts every later index away from the matching indices in deserialize and
     * serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderService", this, 23).apply {
        addElement("id", false)
        addElement("providerId", false)
        addElement("outletId", false)
        addElement("categoryId", false)
        addElement("typeId", false)
        addElement("name", false)
        addElement("code", false)
        addElement("description", false)
        addElement("pricingType", false)
        addElement("basePrice", false)
        addElement("currency", false)
        addElement("minWeightKg", false)
        addElement("itemPrices", false)
        addElement("tierPricing", false)
        addElement("estimatedHours", false)
        addElement("minHours", false)
        addElement("maxHours", false)
        addElement("isActive", false)
        addElement("isFeatured", false)
        addElement("displayOrder", false)
        addElement("hppPerUnit", false)
        addElement("data", false)
        addElement("metadata", false)
    }

    /**
     * Entry n is the serializer for element n of the descriptor, so this list must follow the
     * addElement order. Nullable wrappers mark elements that may hold null, such as providerId at
     * 1 and minWeightKg at 11, while id at 0 and name at 5 are plain strings. The last entry is
     * read from ProviderService.childSerializers at index 22 rather than built here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        ServicePricingTypeSerializer,
        Double.serializer(),
        String.serializer(),
        Double.serializer().nullable,
        JsonElement.serializer(),
        JsonElement.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer(),
        Double.serializer().nullable,
        JsonElement.serializer(),
        ProviderService.childSerializers[22]
    )

    /**
     * The unchecked cast on element 22 treats that shared serializer as one for Map<String,
     * JsonElement?>, matching the type of metadata.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProviderService {
        val localDescriptor = this.descriptor
        // beginStructure is paired with the endStructure call that runs after all elements are
        // read.
        val localInput: CompositeDecoder = decoder.beginStructure(this.descriptor)
        val serializers = ProviderService.childSerializers
        // bit n is set once element n has been read
        var seen = 0
        // Each field starts as null or a zero value. In the indexed branch, an element that never
        // appears keeps this start value and its bit in seen stays clear, and the constructor
        // receives both.
        var id: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var categoryId: String? = null
        var typeId: String? = null
        var name: String? = null
        var code: String? = null
        var description: String? = null
        var pricingType: PricingMethod? = null
        var basePrice = 0.0
        var currency: String? = null
        var minWeightKg: Double? = null
        var itemPrices: JsonElement? = null
        var tierPricing: JsonElement? = null
        var estimatedHours = 0
        var minHours: Int? = null
        var maxHours: Int? = null
        var isActive = false
        var isFeatured = false
        var displayOrder = 0
        var hppPerUnit: Double? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement?>? = null
        // A decoder returns true here when it promises to deliver every element strictly in index
        // order, so this branch reads indices 0 to 22 one after another without asking for an
        // index. Decoders that may reorder or omit elements return false and go to the loop
        // instead.
        if (localInput.decodeSequentially()) {
            // This branch has no earlier value to pass, so every element decodes with null as its
            // previous value.
            id = localInput.decodeStringElement(localDescriptor, 0)
            providerId = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), null)
            outletId = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), null)
            categoryId = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), null)
            typeId = localInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), null)
            name = localInput.decodeStringElement(localDescriptor, 5)
            code = localInput.decodeNullableSerializableElement(localDescriptor, 6, String.serializer(), null)
            description = localInput.decodeNullableSerializableElement(localDescriptor, 7, String.serializer(), null)
            pricingType = localInput.decodeSerializableElement(localDescriptor, 8, ServicePricingTypeSerializer, null)
            basePrice = localInput.decodeDoubleElement(localDescriptor, 9)
            currency = localInput.decodeStringElement(localDescriptor, 10)
            minWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 11, Double.serializer(), null)
            itemPrices = localInput.decodeSerializableElement(localDescriptor, 12, JsonElement.serializer(), null)
            tierPricing = localInput.decodeSerializableElement(localDescriptor, 13, JsonElement.serializer(), null)
            estimatedHours = localInput.decodeIntElement(localDescriptor, 14)
            minHours = localInput.decodeNullableSerializableElement(localDescriptor, 15, Int.serializer(), null)
            maxHours = localInput.decodeNullableSerializableElement(localDescriptor, 16, Int.serializer(), null)
            isActive = localInput.decodeBooleanElement(localDescriptor, 17)
            isFeatured = localInput.decodeBooleanElement(localDescriptor, 18)
            displayOrder = localInput.decodeIntElement(localDescriptor, 19)
            hppPerUnit = localInput.decodeNullableSerializableElement(localDescriptor, 20, Double.serializer(), null)
            data = localInput.decodeSerializableElement(localDescriptor, 21, JsonElement.serializer(), null)
            metadata = localInput.decodeSerializableElement(localDescriptor, 22, serializers[22] as KSerializer<Map<String, JsonElement?>>, null)
            // 0x7FFFFF is 2^23 − 1, which sets bits 0 through 22 and marks all 23 elements as read
            // at once.
            seen = 0x7FFFFF
        } else {
            var reading = true
            while (reading) {
                // decodeElementIndex returns the index of the next element in the input, in
                // whatever order it appears, or -1 (CompositeDecoder.DECODE_DONE) when the
                // structure ends. The loop stops only on -1, and any index outside 0 to 22 raises
                // UnknownFieldException.
                val index = localInput.decodeElementIndex(localDescriptor)
                when (index) {
                    -1 -> reading = false
                    // Each branch stores the element and ORs in bit 1 shl index. For example,
                    // index 14 adds 16384, and input holding only id and name leaves seen at 1 or
                    // 32, which is 33.
                    0 -> {
                        id = localInput.decodeStringElement(localDescriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The current value is passed in as the previous one, so if a key repeats,
                        // the decoder receives what was read before. For an element read for the
                        // first time it is still null.
                        providerId = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), providerId)
                        seen = seen or 2
                    }
                    2 -> {
                        outletId = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), outletId)
                        seen = seen or 4
                    }
                    3 -> {
                        categoryId = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), categoryId)
                        seen = seen or 8
                    }
                    4 -> {
                        typeId = localInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), typeId)
                        seen = seen or 16
                    }
                    5 -> {
                        name = localInput.decodeStringElement(localDescriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        code = localInput.decodeNullableSerializableElement(localDescriptor, 6, String.serializer(), code)
                        seen = seen or 64
                    }
                    7 -> {
                        description = localInput.decodeNullableSerializableElement(localDescriptor, 7, String.serializer(), description)
                        seen = seen or 128
                    }
                    8 -> {
                        // pricingType is decoded as non-null through ServicePricingTypeSerializer,
                        // though its variable stays null until this element arrives.
                        pricingType = localInput.decodeSerializableElement(localDescriptor, 8, ServicePricingTypeSerializer, pricingType)
                        seen = seen or 256
                    }
                    9 -> {
                        // Primitive elements use the typed decode calls, which take no previous
                        // value, so a repeated key simply overwrites the earlier reading.
                        basePrice = localInput.decodeDoubleElement(localDescriptor, 9)
                        seen = seen or 512
                    }
                    10 -> {
                        currency = localInput.decodeStringElement(localDescriptor, 10)
                        seen = seen or 1024
                    }
                    11 -> {
                        minWeightKg = localInput.decodeNullableSerializableElement(localDescriptor, 11, Double.serializer(), minWeightKg)
                        seen = seen or 2048
                    }
                    12 -> {
                        // The JsonElement elements 12, 13 and 21 accept any JSON tree as their
                        // value and are decoded without a nullable wrapper.
                        itemPrices = localInput.decodeSerializableElement(localDescriptor, 12, JsonElement.serializer(), itemPrices)
                        seen = seen or 4096
                    }
                    13 -> {
                        tierPricing = localInput.decodeSerializableElement(localDescriptor, 13, JsonElement.serializer(), tierPricing)
                        seen = seen or 8192
                    }
                    14 -> {
                        estimatedHours = localInput.decodeIntElement(localDescriptor, 14)
                        seen = seen or 16384
                    }
                    15 -> {
                        minHours = localInput.decodeNullableSerializableElement(localDescriptor, 15, Int.serializer(), minHours)
                        seen = seen or 32768
                    }
                    16 -> {
                        maxHours = localInput.decodeNullableSerializableElement(localDescriptor, 16, Int.serializer(), maxHours)
                        seen = seen or 65536
                    }
                    17 -> {
                        isActive = localInput.decodeBooleanElement(localDescriptor, 17)
                        seen = seen or 131072
                    }
                    18 -> {
                        isFeatured = localInput.decodeBooleanElement(localDescriptor, 18)
                        seen = seen or 262144
                    }
                    19 -> {
                        displayOrder = localInput.decodeIntElement(localDescriptor, 19)
                        seen = seen or 524288
                    }
                    20 -> {
                        hppPerUnit = localInput.decodeNullableSerializableElement(localDescriptor, 20, Double.serializer(), hppPerUnit)
                        seen = seen or 1048576
                    }
                    21 -> {
                        data = localInput.decodeSerializableElement(localDescriptor, 21, JsonElement.serializer(), data)
                        seen = seen or 2097152
                    }
                    // Element 22 reuses the serializer from ProviderService.childSerializers with
                    // the same unchecked cast as the sequential branch.
                    22 -> {
                        metadata = localInput.decodeSerializableElement(localDescriptor, 22, serializers[22] as KSerializer<Map<String, JsonElement?>>, metadata)
                        seen = seen or 4194304
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs after either branch and before the object is built, closing the
        // structure that beginStructure opened.
        localInput.endStructure(localDescriptor)
        // seen goes first, ahead of the 23 values in index order. A field whose bit is clear
        // arrives as its start value, such as null for id or 0 for estimatedHours.
        return ProviderService(seen, id, providerId, outletId, categoryId, typeId, name, code, description, pricingType, basePrice, currency, minWeightKg, itemPrices, tierPricing, estimatedHours, minHours, maxHours, isActive, isFeatured, displayOrder, hppPerUnit, data, metadata)
    }

    /**
     * The same unchecked cast on element 22 is used here as in deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProviderService) {
        val localDescriptor = this.descriptor
        val localOutput: CompositeEncoder = encoder.beginStructure(this.descriptor)
        val serializers = ProviderService.childSerializers
        // componentN returns the Nth primary constructor property of a data class, so component1
        // through component23 must stay aligned with indices 0 to 22. Reordering those properties
        // would write values under the wrong element names. Every element is written, with no
        // check for default values, so the output always carries all 23 names.
        localOutput.encodeStringElement(localDescriptor, 0, value.component1())
        // Nullable elements go through encodeNullableSerializableElement, which hands a null value
        // to the format to write in its own way.
        localOutput.encodeNullableSerializableElement(localDescriptor, 1, String.serializer(), value.component2())
        localOutput.encodeNullableSerializableElement(localDescriptor, 2, String.serializer(), value.component3())
        localOutput.encodeNullableSerializableElement(localDescriptor, 3, String.serializer(), value.component4())
        localOutput.encodeNullableSerializableElement(localDescriptor, 4, String.serializer(), value.component5())
        localOutput.encodeStringElement(localDescriptor, 5, value.component6())
        localOutput.encodeNullableSerializableElement(localDescriptor, 6, String.serializer(), value.component7())
        localOutput.encodeNullableSerializableElement(localDescriptor, 7, String.serializer(), value.component8())
        // pricingType is written through the same ServicePricingTypeSerializer used to read it,
        // which keeps its encoded form symmetric with deserialize.
        localOutput.encodeSerializableElement(localDescriptor, 8, ServicePricingTypeSerializer, value.component9())
        localOutput.encodeDoubleElement(localDescriptor, 9, value.component10())
        localOutput.encodeStringElement(localDescriptor, 10, value.component11())
        localOutput.encodeNullableSerializableElement(localDescriptor, 11, Double.serializer(), value.component12())
        localOutput.encodeSerializableElement(localDescriptor, 12, JsonElement.serializer(), value.component13())
        localOutput.encodeSerializableElement(localDescriptor, 13, JsonElement.serializer(), value.component14())
        localOutput.encodeIntElement(localDescriptor, 14, value.component15())
        localOutput.encodeNullableSerializableElement(localDescriptor, 15, Int.serializer(), value.component16())
        localOutput.encodeNullableSerializableElement(localDescriptor, 16, Int.serializer(), value.component17())
        localOutput.encodeBooleanElement(localDescriptor, 17, value.component18())
        localOutput.encodeBooleanElement(localDescriptor, 18, value.component19())
        localOutput.encodeIntElement(localDescriptor, 19, value.component20())
        localOutput.encodeNullableSerializableElement(localDescriptor, 20, Double.serializer(), value.component21())
        localOutput.encodeSerializableElement(localDescriptor, 21, JsonElement.serializer(), value.component22())
        // metadata is written with the serializer shared from ProviderService.childSerializers,
        // the same one deserialize reads element 22 with.
        localOutput.encodeSerializableElement(localDescriptor, 22, serializers[22] as KSerializer<Map<String, JsonElement?>>, value.component23())
        // endStructure closes the structure opened by beginStructure once element 22 has been
        // written.
        localOutput.endStructure(localDescriptor)
    }
}

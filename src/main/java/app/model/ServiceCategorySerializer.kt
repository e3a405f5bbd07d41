/*
 * Converts ServiceCategory to and from any kotlinx.serialization format by hand, as a
 * GeneratedSerializer over 18 indexed elements. The companion builds one shared instance and a
 * descriptor that names those elements in order. childSerializers, deserialize and serialize all
 * rely on that same index order, 0 to 17. deserialize reads elements into locals, records each one
 * it reads as a bit in a mask, and passes the mask with the values to ServiceCategory's
 * mask-taking constructor. serialize writes all 18 elements back in index order. The file
 * suppresses visibility errors so it can use the library's internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.PriceUnitSerializer
import app.laundry.PricingUnit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
class ServiceCategorySerializer : GeneratedSerializer<ServiceCategory> {
 /**
  * Returns the companion's single descriptor, so every ServiceCategorySerializer instance reports
  * the same element names and the same count.
  */
 override val descriptor: SerialDescriptor get() = Companion.descriptor

    // The metadata map serializer is shared with ServiceCategory's own child serializer table.
    @Suppress("UNCHECKED_CAST")
    private val metadataSerializer: KSerializer<Map<String, JsonElement?>>
        get() = ServiceCategory.childSerializers[17] as KSerializer<Map<String, JsonElement?>>

    /**
     * Entries are listed in element order, so entry i must describe the same element as the i-th
     * addElement call and the decode and encode calls that use index i. Elements 1 to 3, 8, 9 and
     * 14 are wrapped in nullable to match their nullable decode calls, and element 17 reuses
     * metadataSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(

            String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer(),
        

            String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable,
        

            Int.serializer(), Int.serializer(), Boolean.serializer(), PriceUnitSerializer, Int.serializer().nullable,
        

            Boolean.serializer(), Boolean.serializer(), metadataSerializer
        )

    /**
     * Runs inside decodeStructure, which begins the structure on the decoder, runs this block,
     * ends the structure afterwards and returns the ServiceCategory built at the end.
     */
    override fun deserialize(decoder: Decoder): ServiceCategory = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been decoded.
        var seen1 = 0

        // Reference locals start as null and primitive locals start as false or 0. An element
        // absent from the input leaves its start value in place, so only seen1 tells a missing
        // level apart from a decoded 0.
        var id: String? = null
        var providerId: String? = null
        var outletId: String? = null
        var sourceId: String? = null
        var isCloned: Boolean = false
        var code: String? = null
        var name: String? = null
        var slug: String? = null
        var description: String? = null
        var parentId: String? = null
        var level: Int = 0
        var sortOrder: Int = 0
        var isFeatured: Boolean = false
        var defaultPriceUnit: PricingUnit? = null
        var typicalDurationHours: Int? = null
        var isActive: Boolean = false
        var isVisible: Boolean = false
        var metadata: Map<String, JsonElement?>? = null
        // A format that returns true here promises to deliver every element in declared order.
        // Each element is therefore read once by fixed index, with no index lookup per element.
        if (decodeSequentially()) {
        id = decodeStringElement(descriptor, 0)
        providerId = decodeNullableSerializableElement(descriptor, 1, String.serializer())
        outletId = decodeNullableSerializableElement(descriptor, 2, String.serializer())
        sourceId = decodeNullableSerializableElement(descriptor, 3, String.serializer())
        isCloned = decodeBooleanElement(descriptor, 4)
        code = decodeStringElement(descriptor, 5)
        name = decodeStringElement(descriptor, 6)
        slug = decodeStringElement(descriptor, 7)
        description = decodeNullableSerializableElement(descriptor, 8, String.serializer())
        parentId = decodeNullableSerializableElement(descriptor, 9, String.serializer())
        level = decodeIntElement(descriptor, 10)
        sortOrder = decodeIntElement(descriptor, 11)
        isFeatured = decodeBooleanElement(descriptor, 12)
        defaultPriceUnit = decodeSerializableElement(descriptor, 13, PriceUnitSerializer)
        typicalDurationHours = decodeNullableSerializableElement(descriptor, 14, Int.serializer())
        isActive = decodeBooleanElement(descriptor, 15)
        isVisible = decodeBooleanElement(descriptor, 16)
        metadata = decodeSerializableElement(descriptor, 17, metadataSerializer)
        // 0x0003FFFF has the low 18 bits set, one per element, because the sequential path reads
        // each of the 18 elements exactly once.
        seen1 = 0x0003FFFF
        } else {
        // The format returns element indices in whatever order the input holds them. For example,
        // JSON {"name":"A","id":"x"} yields 6, then 0, then DECODE_DONE, which leaves seen1 =
        // 0x41. Any index other than 0 to 17 or DECODE_DONE ends decoding with
        // UnknownFieldException.
        while (true) {
        when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
                    0 -> {
            id = decodeStringElement(descriptor, 0)
            seen1 = seen1 or 0x00000001
                    }
        1 -> {
            // Unlike the primitive branches, the nullable and object elements pass in the value
            // already held. A format that meets the same element twice receives the earlier value
            // and may combine it with the new one.
            providerId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), providerId)
            seen1 = seen1 or 0x00000002
                    }
        2 -> {
            outletId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), outletId)
            seen1 = seen1 or 0x00000004
                    }
        3 -> {
            sourceId = decodeNullableSerializableElement(descriptor, 3, String.serializer(), sourceId)
            seen1 = seen1 or 0x00000008
                    }
        4 -> {
            isCloned = decodeBooleanElement(descriptor, 4)
            seen1 = seen1 or 0x00000010
                    }
        5 -> {
            code = decodeStringElement(descriptor, 5)
            seen1 = seen1 or 0x00000020
                    }
        6 -> {
            name = decodeStringElement(descriptor, 6)
            seen1 = seen1 or 0x00000040
                    }
        7 -> {
            slug = decodeStringElement(descriptor, 7)
            seen1 = seen1 or 0x00000080
                    }
        8 -> {
            description = decodeNullableSerializableElement(descriptor, 8, String.serializer(), description)
            seen1 = seen1 or 0x00000100
                    }
        9 -> {
            parentId = decodeNullableSerializableElement(descriptor, 9, String.serializer(), parentId)
            seen1 = seen1 or 0x00000200
                    }
        10 -> {
            level = decodeIntElement(descriptor, 10)
            seen1 = seen1 or 0x00000400
                    }
        11 -> {
            sortOrder = decodeIntElement(descriptor, 11)
            seen1 = seen1 or 0x00000800
                    }
        12 -> {
            isFeatured = decodeBooleanElement(descriptor, 12)
            seen1 = seen1 or 0x00001000
                    }
        13 -> {
            // Element 13 is decoded with PriceUnitSerializer, the same serializer listed at index
            // 13 of childSerializers and used in serialize, so all three places must be changed
            // together.
            defaultPriceUnit = decodeSerializableElement(descriptor, 13, PriceUnitSerializer, defaultPriceUnit)
            seen1 = seen1 or 0x00002000
                    }
        14 -> {
            typicalDurationHours = decodeNullableSerializableElement(descriptor, 14, Int.serializer(), typicalDurationHours)
            seen1 = seen1 or 0x00004000
                    }
        15 -> {
            isActive = decodeBooleanElement(descriptor, 15)
            seen1 = seen1 or 0x00008000
                    }
        16 -> {
            isVisible = decodeBooleanElement(descriptor, 16)
            seen1 = seen1 or 0x00010000
                    }
        17 -> {
            metadata = decodeSerializableElement(descriptor, 17, metadataSerializer, metadata)
            seen1 = seen1 or 0x00020000
                    }
            else -> throw UnknownFieldException(index)
        }
        }
        }

        // Every local is passed even if it was never read, so how the constructor treats a missing
        // element rests on seen1. The arguments follow the mask in element order, 0 to 17.
        ServiceCategory(
            seen1,
            id,
            providerId,
            outletId,
            sourceId,
            isCloned,
            code,
            name,
            slug,
            description,
            parentId,
            level,
            sortOrder,
            isFeatured,
            defaultPriceUnit,
            typicalDurationHours,
            isActive,
            isVisible,
            metadata,
        )
    }

    /**
     * Writes all 18 elements in index order on every call. Null values go to the nullable encode
     * calls, where the format decides how a null is written. No element is skipped as a default,
     * since no shouldEncodeElementDefault check is made.
     */
    override fun serialize(encoder: Encoder, value: ServiceCategory) = encoder.encodeStructure(descriptor) {

        encodeStringElement(descriptor, 0, value.id)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.providerId)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.outletId)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.sourceId)
        encodeBooleanElement(descriptor, 4, value.isCloned)
        encodeStringElement(descriptor, 5, value.code)
        encodeStringElement(descriptor, 6, value.name)
        encodeStringElement(descriptor, 7, value.slug)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.description)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.parentId)
        encodeIntElement(descriptor, 10, value.level)
        encodeIntElement(descriptor, 11, value.sortOrder)
        encodeBooleanElement(descriptor, 12, value.isFeatured)
        encodeSerializableElement(descriptor, 13, PriceUnitSerializer, value.defaultPriceUnit)
        encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.typicalDurationHours)
        encodeBooleanElement(descriptor, 15, value.isActive)
        encodeBooleanElement(descriptor, 16, value.isVisible)
        encodeSerializableElement(descriptor, 17, metadataSerializer, value.metadata)
    }

    companion object {
        // Created before the descriptor, which keeps a reference to it.
        val instance = ServiceCategorySerializer()

        /**
         * Element names are added in the same order as the indices used above, each with
         * isOptional false, so the descriptor marks all 18 as required. The first argument is the
         * serial name that formats see, and 18 is the element count the descriptor is sized for.
         */
        private val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ServiceCategory", instance, 18).apply {
            addElement("id", false)
            addElement("providerId", false)
            addElement("outletId", false)
            addElement("sourceId", false)
            addElement("isCloned", false)
                    addElement("code", false)
            addElement("name", false)
            addElement("slug", false)
            addElement("description", false)
            addElement("parentId", false)
                    addElement("level", false)
            addElement("sortOrder", false)
            addElement("isFeatured", false)
            addElement("defaultPriceUnit", false)
            addElement("typicalDurationHours", false)
                    addElement("isActive", false)
            addElement("isVisible", false)
            addElement("metadata", false)
        }
    }
}

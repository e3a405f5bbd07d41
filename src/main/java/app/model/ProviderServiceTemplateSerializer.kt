// The primitive serializers and the descriptor class are the library's plugin-internal ones, used here as generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ProviderServiceTemplateType values to and from any kotlinx.serialization format as a
 * flat structure of 26 nullable elements: strings, doubles, ints and booleans. The companion
 * builds one shared descriptor that lists the element names in a fixed order. That order sets the
 * indices 0 to 25, which childSerializers, deserialize and serialize all rely on. Reading collects
 * each element into a local, records which indices were seen in a bit mask, and passes that mask
 * with the 26 values to the type's constructor. Writing emits the elements in index order and
 * skips null values unless the encoder asks for defaults.
 */
class ProviderServiceTemplateTypeSerializer :
        GeneratedSerializer<ProviderServiceTemplateType> {
    /**
     * Every call returns the single descriptor held by the companion, so all instances share it,
     * including the instance the companion itself creates.
     */
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    /**
     * Element serializers in descriptor index order: position k here must describe the same field
     * as the k-th addElement call in the companion and the index k used when reading and writing.
     * Each one is wrapped in nullable because every field can hold null, and a new array is built
     * on each call.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
                StringSerializer.nullable, //	id
                StringSerializer.nullable, //	code
                StringSerializer.nullable, //	name
                StringSerializer.nullable, //	nameEn
                StringSerializer.nullable, //	description
                StringSerializer.nullable, //	shortDescription
                StringSerializer.nullable, //	categoryId
                StringSerializer.nullable, //	parentId
                StringSerializer.nullable, //	pricingModel
                DoubleSerializer.nullable, //	suggestedPrice
                DoubleSerializer.nullable, //	minPrice
                DoubleSerializer.nullable, //	maxPrice
                StringSerializer.nullable, //	currency
                StringSerializer.nullable, //	processingSpeed
                IntSerializer.nullable, //	minProcessingHours
                IntSerializer.nullable, //	maxProcessingHours
                BooleanSerializer.nullable, //	expressAvailable
                DoubleSerializer.nullable, //	expressSurchargePercent
                StringSerializer.nullable, //	icon
                StringSerializer.nullable, //	imageUrl
                StringSerializer.nullable, //	color
                IntSerializer.nullable, //	displayOrder
                BooleanSerializer.nullable, //	isFeatured
                BooleanSerializer.nullable, //	isPopular
                StringSerializer.nullable, //	status
                BooleanSerializer.nullable, //	isActive
        )

     /**
      * Holds the shared serializer instance and its descriptor. Companion properties initialize in
      * declaration order, so instance already exists when the descriptor constructor receives it.
      */
     companion object {
         // Creating this instance does not touch descriptor, because the getter reads the
         // companion only when it is called. That is why the instance can be built before the
         // descriptor exists.
         val instance = ProviderServiceTemplateTypeSerializer()
         // The count 26 passed here must equal the number of addElement calls below and the size
         // of the childSerializers array. The instance is handed over so that the descriptor can
         // reach those child serializers, and the serial name string identifies the structure
         // independently of this Kotlin package.
         private val descriptor: SerialDescriptor =
             PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProviderServiceTemplateType",  instance,26).apply {
                 // Elements are registered in index order starting at 0, so id is index 0 and
                 // isActive, the last call, is index 25. The true flag marks each element as
                 // optional in the descriptor. Inserting or reordering a call shifts every later
                 // index, and the change must be mirrored in childSerializers, both decoding
                 // paths, the bit masks and serialize.
                 addElement("id", true)
                 addElement("code", true)
                 addElement("name", true)
                 addElement("nameEn", true)
                 addElement("description", true)
                 addElement("shortDescription", true)
                 addElement("categoryId", true)
                 addElement("parentId", true)
                 addElement("pricingModel", true)
                 // suggestedPrice opens the three Double price elements at indices 9 to 11, which
                 // deserialize and serialize handle with DoubleSerializer.
                 addElement("suggestedPrice", true)
                 addElement("minPrice", true)
                 addElement("maxPrice", true)
                 addElement("currency", true)
                 addElement("processingSpeed", true)
                 addElement("minProcessingHours", true)
                 addElement("maxProcessingHours", true)
                 addElement("expressAvailable", true)
                 addElement("expressSurchargePercent", true)
                 addElement("icon", true)
                 addElement("imageUrl", true)
                 addElement("color", true)
                 addElement("displayOrder", true)
                 addElement("isFeatured", true)
                 addElement("isPopular", true)
                 addElement("status", true)
               // Index 25, the highest, which matches bit 1 shl 25 in deserialize.
               addElement("isActive", true)
         }
     }

    /**
     * Builds one ProviderServiceTemplateType from one structure. Elements absent from the input
     * stay null, and the seen mask records which ones were present.
     */
    override fun deserialize(decoder: Decoder): ProviderServiceTemplateType {
        // Local copy of the companion descriptor, used for beginStructure, every element read and
        // endStructure, so that all of them refer to the same object.
        val serialDescriptor = descriptor
        // Opens the structure. Every read below goes through compositeDecoder, and endStructure
        // must close it on the same object.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // All 26 locals start as null, which is the value an element keeps when the input does not
        // contain it.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var nameEn: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var categoryId: String? = null
        var parentId: String? = null
        var pricingModel: String? = null
        var suggestedPrice: Double? = null
        var minPrice: Double? = null
        var maxPrice: Double? = null
        var currency: String? = null
        var processingSpeed: String? = null
        var minProcessingHours: Int? = null
        var maxProcessingHours: Int? = null
        var expressAvailable: Boolean? = null
        var expressSurchargePercent: Double? = null
        var icon: String? = null
        var imageUrl: String? = null
        var color: String? = null
        var displayOrder: Int? = null
        var isFeatured: Boolean? = null
        var isPopular: Boolean? = null
        var status: String? = null
        var isActive: Boolean? = null
        // Loop flag for the index-driven path only; the sequential path never reads it.
        var decoding: Boolean
        // Bit n is set once element n has been read
        var seenMask = 0

        // When the decoder reports sequential decoding, all elements arrive in descriptor order
        // with none missing. Each one is then read once at its fixed index, with no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            // The current local, still null at this point, is passed as the previous value. The
            // nullable form accepts a null element from the input.
            id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, id)
            code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, code)
            name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, name)
            nameEn = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, nameEn)
            description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, description)
            shortDescription = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, shortDescription)
            categoryId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer, categoryId)
            parentId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer, parentId)
            pricingModel = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer, pricingModel)
            suggestedPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer, suggestedPrice)
            minPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer, minPrice)
            maxPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer, maxPrice)
            currency = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer, currency)
            processingSpeed = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer, processingSpeed)
            minProcessingHours = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer, minProcessingHours)
            maxProcessingHours = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer, maxProcessingHours)
            expressAvailable = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer, expressAvailable)
            expressSurchargePercent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer, expressSurchargePercent)
            icon = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer, icon)
            imageUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer, imageUrl)
            color = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer, color)
            displayOrder = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer, displayOrder)
            isFeatured = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer, isFeatured)
            isPopular = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer, isPopular)
            status = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer, status)
            // isActive at index 25 is the last sequential read, so the mask can be set in one step
            // right after it.
            isActive = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer, isActive)
            // Every element has been read, so bits 0 through 25 are all set: 67108863 is 2^26 − 1,
            // the same as 0b11111111111111111111111111.
            seenMask = 67108863
        } else {
            // Otherwise the decoder names each element as it finds it, in any order and possibly
            // skipping some, until it signals the end.
            decoding = true
            while (decoding) {
                // Yields a descriptor index from 0 to 25, -1 when the structure is finished, or
                // any other value, which the when below rejects with UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(serialDescriptor)

                when (index) {
                    0 -> {
                        // Each branch reads one element into its local and then ORs in bit 1 shl
                        // index. For input that holds only name and minPrice, branches 2 and 10
                        // run and the mask ends as 0b100 or 0b10000000000, which is 4 + 1024 =
                        // 1028.
                        id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, id)
                        // If the same key appears twice, the later value replaces the earlier one
                        // and the mask does not change, since OR with a bit that is already set
                        // has no effect.
                        seenMask = seenMask or 0b1
                    }

                    1 -> {
                        code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, code)
                        seenMask = seenMask or 0b10
                    }

                    2 -> {
                        name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, name)
                        seenMask = seenMask or 0b100
                    }

                    3 -> {
                        nameEn = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, nameEn)
                        seenMask = seenMask or 0b1000
                    }

                    4 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, description)
                        seenMask = seenMask or 0b10000
                    }

                    5 -> {
                        shortDescription = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, shortDescription)
                        seenMask = seenMask or 0b100000
                    }

                    6 -> {
                        categoryId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer, categoryId)
                        seenMask = seenMask or 0b1000000
                    }

                    7 -> {
                        parentId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer, parentId)
                        seenMask = seenMask or 0b10000000
                    }

                    8 -> {
                        pricingModel = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer, pricingModel)
                        seenMask = seenMask or 0b100000000
                    }

                    9 -> {
                        suggestedPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer, suggestedPrice)
                        // Bit 9 is 512. The mask for any element is 1 shl its descriptor index, so
                        // it has to change whenever that index changes.
                        seenMask = seenMask or 0b1000000000
                    }

                    10 -> {
                        minPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer, minPrice)
                        seenMask = seenMask or 0b10000000000
                    }

                    11 -> {
                        maxPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer, maxPrice)
                        seenMask = seenMask or 0b100000000000
                    }

                    12 -> {
                        currency = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer, currency)
                        seenMask = seenMask or 0b1000000000000
                    }

                    13 -> {
                        processingSpeed = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer, processingSpeed)
                        seenMask = seenMask or 0b10000000000000
                    }

                    14 -> {
                        minProcessingHours = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer, minProcessingHours)
                        seenMask = seenMask or 0b100000000000000
                    }

                    15 -> {
                        maxProcessingHours = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer, maxProcessingHours)
                        seenMask = seenMask or 0b1000000000000000
                    }

                    16 -> {
                        expressAvailable = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer, expressAvailable)
                        seenMask = seenMask or 0b10000000000000000
                    }

                    17 -> {
                        expressSurchargePercent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer, expressSurchargePercent)
                        seenMask = seenMask or 0b100000000000000000
                    }

                    18 -> {
                        icon = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer, icon)
                        seenMask = seenMask or 0b1000000000000000000
                    }

                    19 -> {
                        imageUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer, imageUrl)
                        seenMask = seenMask or 0b10000000000000000000
                    }

                    20 -> {
                        color = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer, color)
                        seenMask = seenMask or 0b100000000000000000000
                    }

                    21 -> {
                        displayOrder = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer, displayOrder)
                        // displayOrder at index 21 sets bit 1 shl 21, which is 2097152.
                        seenMask = seenMask or 0b1000000000000000000000
                    }

                    22 -> {
                        isFeatured = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, BooleanSerializer, isFeatured)
                        seenMask = seenMask or 0b10000000000000000000000
                    }

                    23 -> {
                        isPopular = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer, isPopular)
                        seenMask = seenMask or 0b100000000000000000000000
                    }

                    24 -> {
                        status = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer, status)
                        seenMask = seenMask or 0b1000000000000000000000000
                    }

                    25 -> {
                        isActive = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, BooleanSerializer, isActive)
                        // The last bit, 1 shl 25 = 33554432, is the highest one the mask can
                        // carry. Together with bits 0 through 24 it makes up the 67108863 of the
                        // sequential path.
                        seenMask = seenMask or 0b10000000000000000000000000
                    }

                    -1 -> {
                        // Ends the loop. Elements that were never named keep their null value, and
                        // their bits stay clear.
                        decoding = false
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Runs after either path and before the object is built, so the decoder can finish reading
        // the structure. An exception thrown during decoding skips this step, and no object is
        // returned.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask goes first, ahead of the 26 values in descriptor order, so the argument order
        // has to match the constructor's parameter order exactly.
        return ProviderServiceTemplateType(
                seenMask,
                id,
                code,
                name,
                nameEn,
                description,
                shortDescription,
                categoryId,
                parentId,
                pricingModel,
                suggestedPrice,
                minPrice,
                maxPrice,
                currency,
                processingSpeed,
                minProcessingHours,
                maxProcessingHours,
                expressAvailable,
                expressSurchargePercent,
                icon,
                imageUrl,
                color,
                displayOrder,
                isFeatured,
                isPopular,
                status,
                isActive,
        )
    }

    /**
     * Writes the value as one structure through a single composite encoder, emitting elements in
     * index order 0 through 25.
     */
    override fun serialize(
        encoder: Encoder,
        value: ProviderServiceTemplateType
    ) {
        // Reads the shared companion descriptor through the getter. The same descriptor must be
        // passed to every encode call and to endStructure.
        val compositeEncoder = encoder.beginStructure(descriptor)

        // A non-null field is always written. A null field is written as an explicit null only
        // when shouldEncodeElementDefault returns true for that index, which depends on the
        // encoder and its configuration. For a value with only name set and an encoder that
        // answers false, only element 2 is emitted.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    value.id
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer,
                    value.code
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer,
                    value.name
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.nameEn != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    StringSerializer,
                    value.nameEn
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.description != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer,
                    value.description
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.shortDescription != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    StringSerializer,
                    value.shortDescription
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.categoryId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    StringSerializer,
                    value.categoryId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.parentId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    StringSerializer,
                    value.parentId
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.pricingModel != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    8,
                    StringSerializer,
                    value.pricingModel
            )
        }
        // Double fields follow the same rule: a null price is left out entirely, not written as a
        // number, unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.suggestedPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    9,
                    DoubleSerializer,
                    value.suggestedPrice
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.minPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    10,
                    DoubleSerializer,
                    value.minPrice
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.maxPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    11,
                    DoubleSerializer,
                    value.maxPrice
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.currency != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    12,
                    StringSerializer,
                    value.currency
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.processingSpeed != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    13,
                    StringSerializer,
                    value.processingSpeed
            )
        }
        // Int and Boolean fields use the same primitive serializer at the same index that
        // childSerializers lists for them. If the two disagreed, the descriptor and the actual
        // encoding would describe different types.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.minProcessingHours != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    14,
                    IntSerializer,
                    value.minProcessingHours
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.maxProcessingHours != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    15,
                    IntSerializer,
                    value.maxProcessingHours
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.expressAvailable != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    16,
                    BooleanSerializer,
                    value.expressAvailable
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.expressSurchargePercent != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    17,
                    DoubleSerializer,
                    value.expressSurchargePercent
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.icon != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    18,
                    StringSerializer,
                    value.icon
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    19,
                    StringSerializer,
                    value.imageUrl
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.color != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    20,
                    StringSerializer,
                    value.color
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.displayOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    21,
                    IntSerializer,
                    value.displayOrder
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.isFeatured != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    22,
                    BooleanSerializer,
                    value.isFeatured
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.isPopular != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    23,
                    BooleanSerializer,
                    value.isPopular
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    24,
                    StringSerializer,
                    value.status
            )
        }
        // Last element, index 25; the order written here ends exactly where the descriptor does.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || value.isActive != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    25,
                    BooleanSerializer,
                    value.isActive
            )
        }

        // Closes the structure opened above. It runs whether or not any element was written, so an
        // all-null value, with defaults not requested, still yields an empty structure.
        compositeEncoder.endStructure(descriptor)
    }

}

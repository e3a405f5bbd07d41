/*
 * Converts UpdateProductRequest to and from fifteen nullable elements through
 * kotlinx.serialization. The elements are ten strings, then four doubles (min_stock, max_stock,
 * reorder_quantity, safety_stock), then notes as a string. Every element is marked optional in the
 * descriptor, so an input may carry any subset of them. Deserialize records which elements were
 * present as a bit mask and passes it to the constructor together with the values. Serialize skips
 * null fields unless the format asks for defaults to be written, so with a format that does not
 * encode defaults the output holds only the non-null fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UpdateProductRequestSerializer : GeneratedSerializer<UpdateProductRequest> {
    override val descriptor: SerialDescriptor
    
    init {
        // The count 15 must equal the number of addElement calls below, and their order fixes
        // indices 0 to 14, which every other method relies on.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateProductRequest", this, 15)
        // Passing true marks the element as optional, so an input without it is still accepted.
        serialDescriptor.addElement("sku", true)
        serialDescriptor.addElement("name", true)
        serialDescriptor.addElement("description", true)
        serialDescriptor.addElement("product_type", true)
        serialDescriptor.addElement("category_id", true)
        serialDescriptor.addElement("barcode", true)
        serialDescriptor.addElement("brand", true)
        serialDescriptor.addElement("base_uom", true)
        serialDescriptor.addElement("costing_method", true)
        serialDescriptor.addElement("status", true)
        // Indices 10 to 13 hold doubles, and index 14 (notes) is a string again. This split must
        // stay in step with childSerializers and the serializer passed at each decode and encode
        // call.
        serialDescriptor.addElement("min_stock", true)
        serialDescriptor.addElement("max_stock", true)
        serialDescriptor.addElement("reorder_quantity", true)
        serialDescriptor.addElement("safety_stock", true)
        serialDescriptor.addElement("notes", true)
        descriptor = serialDescriptor
    }

    /**
     * The list follows index order: nullable strings for 0 to 9, nullable doubles for 10 to 13,
     * and a nullable string for 14. Each is nullable because any element may appear as an explicit
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = 
        arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer.nullable)
    
    override fun deserialize(decoder: Decoder): UpdateProductRequest {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // Bit i is set when element i appears in the input, even if its value is null. For
        // example, input holding only name and min_stock sets bits 1 and 10, giving 0b10000000010,
        // which is 1026.
        var binaryField = 0
        var objectField = null as String?
        var objectField2 = null as String?
        var objectField3 = null as String?
        var objectField4 = null as String?
        var objectField5 = null as String?
        var objectField6 = null as String?
        var objectField7 = null as String?
        var objectField8 = null as String?
        var objectField9 = null as String?
        var objectField10 = null as String?
        var objectField11 = null as Double?
        var objectField12 = null as Double?
        var objectField13 = null as Double?
        var objectField14 = null as Double?
        var objectField15 = null as String?
        if (compositeDecoder.decodeSequentially()) {
            // The non-null StringSerializer is passed because decodeNullableSerializableElement
            // handles the null case itself. The previous value is null because nothing has been
            // read yet.
            objectField = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, null)
            objectField2 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, null)
            objectField3 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, null)
            objectField4 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, null)
            objectField5 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, null)
            objectField6 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, null)
            objectField7 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, null)
            objectField8 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, null)
            objectField9 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer, null)
            objectField10 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, null)
            // From index 10 the sequential path switches to DoubleSerializer, matching the
            // descriptor.
            objectField11 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer, null)
            objectField12 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, DoubleSerializer, null)
            objectField13 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer, null)
            objectField14 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, DoubleSerializer, null)
            objectField15 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, StringSerializer, null)
            // 0b111111111111111 is 32767 (2^15 − 1), marking all fifteen elements as present
            // because sequential mode supplies each one.
            binaryField = 0b111111111111111
        } else {
            var done = false
            while (!done) {
                // Elements arrive in input order, and a return of -1 ends the loop.
                val index = compositeDecoder.decodeElementIndex(serialDesc)
                if (index == -1) {
                    done = true
                    continue
                }
                // Each branch stores its value and sets its own bit. An index above 14 throws
                // UnknownFieldException.
                when (index) {
                    0 -> {
                        // The current value is passed as the previous one. If a key appears twice,
                        // the later value replaces the earlier one, and the bit simply stays set.
                        objectField = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, objectField)
                        // An explicit null still sets this bit, so the mask tells "sent as null"
                        // apart from "absent", while the stored value is null in both cases.
                        binaryField = binaryField or 0b1
                    }
                    1 -> {
                        objectField2 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, objectField2)
                        binaryField = binaryField or 0b10
                    }
                    2 -> {
                        objectField3 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, objectField3)
                        binaryField = binaryField or 0b100
                    }
                    3 -> {
                        objectField4 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, objectField4)
                        binaryField = binaryField or 0b1000
                    }
                    4 -> {
                        objectField5 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer, objectField5)
                        binaryField = binaryField or 0b10000
                    }
                    5 -> {
                        objectField6 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, objectField6)
                        binaryField = binaryField or 0b100000
                    }
                    6 -> {
                        objectField7 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, objectField7)
                        binaryField = binaryField or 0b1000000
                    }
                    7 -> {
                        objectField8 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, objectField8)
                        binaryField = binaryField or 0b10000000
                    }
                    8 -> {
                        objectField9 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer, objectField9)
                        binaryField = binaryField or 0b100000000
                    }
                    9 -> {
                        objectField10 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, StringSerializer, objectField10)
                        binaryField = binaryField or 0b1000000000
                    }
                    10 -> {
                        // The stock quantities at indices 10 to 13 decode as Double?, so a whole
                        // number in the input arrives as a double, for example 5 as 5.0.
                        objectField11 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer, objectField11)
                        binaryField = binaryField or 0b10000000000
                    }
                    11 -> {
                        objectField12 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, DoubleSerializer, objectField12)
                        binaryField = binaryField or 0b100000000000
                    }
                    12 -> {
                        objectField13 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer, objectField13)
                        binaryField = binaryField or 0b1000000000000
                    }
                    13 -> {
                        objectField14 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, DoubleSerializer, objectField14)
                        binaryField = binaryField or 0b10000000000000
                    }
                    14 -> {
                        objectField15 = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, StringSerializer, objectField15)
                        // Bit 14 is 16384, the highest bit used. Together all bits give the 32767
                        // of the sequential path.
                        binaryField = binaryField or 0b100000000000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after the loop or the sequential reads have consumed every
        // element.
        compositeDecoder.endStructure(serialDesc)
        return UpdateProductRequest(
            binaryField,
            objectField,
            objectField2,
            objectField3,
            objectField4,
            objectField5,
            objectField6,
            objectField7,
            objectField8,
            objectField9,
            objectField10,
            objectField11,
            objectField12,
            objectField13,
            objectField14,
            objectField15
        )
    }
    
    override fun serialize(encoder: Encoder, value: UpdateProductRequest) {
        val serialDesc = descriptor
        val encoder2 = encoder.beginStructure(serialDesc)
        // A field is written when the format requests defaults or when its value is non-null. With
        // defaults off, a null sku is left out entirely instead of being written as null.
        if (encoder2.shouldEncodeElementDefault(serialDesc, 0) || value.sku != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.sku)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 1) || value.name != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.name)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 2) || value.description != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.description)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 3) || value.productType != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, value.productType)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 4) || value.categoryId != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 4, StringSerializer, value.categoryId)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 5) || value.barcode != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.barcode)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 6) || value.brand != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, value.brand)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 7) || value.baseUom != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 7, StringSerializer, value.baseUom)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 8) || value.costingMethod != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 8, StringSerializer, value.costingMethod)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 9) || value.status != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 9, StringSerializer, value.status)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 10) || value.minStock != null) {
            // The double fields use DoubleSerializer under the same null-skipping rule as the
            // string fields.
            encoder2.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer, value.minStock)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 11) || value.maxStock != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 11, DoubleSerializer, value.maxStock)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 12) || value.reorderQuantity != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer, value.reorderQuantity)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 13) || value.safetyStock != null) {
            encoder2.encodeNullableSerializableElement(serialDesc, 13, DoubleSerializer, value.safetyStock)
        }
        if (encoder2.shouldEncodeElementDefault(serialDesc, 14) || value.notes != null) {
            // notes, the last element at index 14, follows the same rule, after which the
            // structure is closed.
            encoder2.encodeNullableSerializableElement(serialDesc, 14, StringSerializer, value.notes)
        }
        encoder2.endStructure(serialDesc)
    }
}

/*
 * Serializes UpdateProductCategoryRequest for kotlinx.serialization, mapping its eight nullable
 * properties to snake_case wire names such as parent_id, sort_order and is_active. The descriptor
 * marks every element optional, so deserialize accepts any subset of keys and leaves absent ones
 * null. Serialize omits null properties unless the format requests defaults. Both directions
 * depend on the same element indices 0–7 and on childSerializers listing matching nullable
 * serializers in that order. The internal generated-serializer API it builds on is why visibility
 * checks are suppressed and InternalSerializationApi is opted into.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UpdateProductCategoryRequestSerializer : GeneratedSerializer<UpdateProductCategoryRequest> {
    /**
     * Each addElement call assigns the next index, so reordering these lines shifts every index
     * used in deserialize and serialize. The count 8 passed here must equal the number of elements
     * added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.UpdateProductCategoryRequest", this, 8).apply {
        addElement("code", true)
        addElement("name", true)
        addElement("description", true)
        addElement("parent_id", true)
        addElement("sort_order", true)
        addElement("default_uom", true)
        addElement("default_costing_method", true)
        addElement("is_active", true)
    }

    /**
     * Entries line up with the element indices: index 4 (sort_order) uses IntSerializer, index 7
     * (is_active) uses BooleanSerializer, and all others use strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer.nullable)

    override fun deserialize(decoder: Decoder): UpdateProductCategoryRequest {
        val descriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var code: String?
        var name: String?
        var description: String?
        var parentId: String?
        var sortOrder: Int?
        var defaultUom: String?
        var defaultCostingMethod: String?
        var isActive: Boolean?
        var seenMask: Int

        // Sequential formats read all eight elements in index order with no previous value, and
        // 255 marks bits 1 through 128 as all seen.
        if (composite.decodeSequentially()) {
            code = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            description = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            parentId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            sortOrder = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer, null)
            defaultUom = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            defaultCostingMethod = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            isActive = composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, null)
            seenMask = 255
        } else {
            // In the indexed path every property starts null, so a key missing from the input
            // stays null, which the constructor accepts because every parameter is nullable.
            var reading = true
            code = null
            name = null
            description = null
            parentId = null
            sortOrder = null
            defaultUom = null
            defaultCostingMethod = null
            isActive = null
            seenMask = 0
            while (reading) {
                // Each case ORs in its own bit, 1 shl index. For example, input with only name and
                // is_active ends with seenMask 130 (2 or 128).
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        // Passing code as the previous value gives the decoder whatever an earlier
                        // occurrence of the same key produced.
                        code = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, code)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        description = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        parentId = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, parentId)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        sortOrder = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer, sortOrder)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        defaultUom = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, defaultUom)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        defaultCostingMethod = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, defaultCostingMethod)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        isActive = composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isActive)
                        seenMask = seenMask or 128
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This runs only after DECODE_DONE or after the sequential reads, so the format sees the
        // whole object consumed before the instance is built.
        composite.endStructure(descriptor)
        // No field is required, so nulls pass straight to the constructor. An empty object {}
        // yields a request with all eight properties null.
        return UpdateProductCategoryRequest(code = code, name = name, description = description, parentId = parentId, sortOrder = sortOrder, defaultUom = defaultUom, defaultCostingMethod = defaultCostingMethod, isActive = isActive)
    }

    override fun serialize(encoder: Encoder, value: UpdateProductCategoryRequest) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val code = value.code
        // Every property follows this rule: it is written when non-null, or when the format asks
        // for defaults, in which case a null is written explicitly. For example, with only name =
        // "Tools" set and defaults off, the output has just the name element.
        if (composite.shouldEncodeElementDefault(serialDesc, 0) || code != null) {
            composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, code)
        }
        val name = value.name
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || name != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, name)
        }
        val description = value.description
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || description != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, description)
        }
        val parentId = value.parentId
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || parentId != null) {
            composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer, parentId)
        }
        val sortOrder = value.sortOrder
        if (composite.shouldEncodeElementDefault(serialDesc, 4) || sortOrder != null) {
            // This serializer must stay the same as index 4 in childSerializers.
            composite.encodeNullableSerializableElement(serialDesc, 4, IntSerializer, sortOrder)
        }
        val defaultUom = value.defaultUom
        if (composite.shouldEncodeElementDefault(serialDesc, 5) || defaultUom != null) {
            composite.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, defaultUom)
        }
        val defaultCostingMethod = value.defaultCostingMethod
        if (composite.shouldEncodeElementDefault(serialDesc, 6) || defaultCostingMethod != null) {
            composite.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, defaultCostingMethod)
        }
        val isActive = value.isActive
        if (composite.shouldEncodeElementDefault(serialDesc, 7) || isActive != null) {
            // is_active is written as a Boolean, so false is still emitted, while null is skipped
            // when defaults are off.
            composite.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer, isActive)
        }
        // Elements present are written in index order, code first and is_active last.
        composite.endStructure(serialDesc)
    }
}

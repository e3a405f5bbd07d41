/*
 * Converts a create-product-category request of eleven snake_case fields to and from any
 * kotlinx.serialization format. The descriptor marks provider_id, code and name as required and
 * the other eight as optional. It also fixes each element's index, which childSerializers,
 * deserialize and serialize all rely on by position. Decoding either takes every element in order
 * or loops over whichever keys arrive, setting one mask bit per element read, and hands the mask
 * to the constructor. Encoding always writes the three required strings along with level,
 * sort_order and is_active. The nullable strings are dropped when null unless the format encodes
 * defaults.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [CreateProductCategoryRequest]; provider_id, code and name are required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateProductCategoryRequestSerializer : GeneratedSerializer<CreateProductCategoryRequest> {
    /**
     * Indices follow the order of addition, from provider_id at 0 to is_active at 10. Passing
     * false for the first three means a payload cannot leave them out; the rest may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateProductCategoryRequest", this, 11).apply {
        addElement("provider_id", false)
        addElement("code", false)
        addElement("name", false)
        addElement("description", true)
        addElement("parent_id", true)
        addElement("level", true)
        addElement("path", true)
        addElement("sort_order", true)
        addElement("default_uom", true)
        addElement("default_costing_method", true)
        addElement("is_active", true)
    }
    /**
     * The serializers are listed by index. level (5) and sort_order (7) are Int and is_active (10)
     * is Boolean, none of them nullable. Every optional string uses a nullable String serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer(),
        String.serializer().nullable,
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
    )
    override fun deserialize(decoder: Decoder): CreateProductCategoryRequest = decoder.decodeStructure(descriptor) {
        // 0x7FF is eleven set bits (2^11 − 1 = 2047), one for each element. This path reads them
        // strictly in descriptor order.
        if (decodeSequentially()) {
            // Every element is present, in order
            CreateProductCategoryRequest(
                0x7FF,
                decodeStringElement(descriptor, 0),
                decodeStringElement(descriptor, 1),
                decodeStringElement(descriptor, 2),
                decodeNullableSerializableElement(descriptor, 3, String.serializer(), null as String?),
                decodeNullableSerializableElement(descriptor, 4, String.serializer(), null as String?),
                decodeIntElement(descriptor, 5),
                decodeNullableSerializableElement(descriptor, 6, String.serializer(), null as String?),
                decodeIntElement(descriptor, 7),
                decodeNullableSerializableElement(descriptor, 8, String.serializer(), null as String?),
                decodeNullableSerializableElement(descriptor, 9, String.serializer(), null as String?),
                decodeBooleanElement(descriptor, 10),
            )
        } else {
            // The required strings start as null here even though the class holds them as
            // non-null. Whether they were supplied is carried only by their mask bits. For
            // example, a payload with provider_id, code, name and sort_order ends with 0x1 | 0x2 |
            // 0x4 | 0x80 = 0x87.
            var _mask = 0
            var _providerId: String? = null
            var _code: String? = null
            var _name: String? = null
            var _description: String? = null
            var _parentId: String? = null
            var _level: Int = 0
            var _path: String? = null
            var _sortOrder: Int = 0
            var _defaultUom: String? = null
            var _defaultCostingMethod: String? = null
            var _isActive: Boolean = false
            while (true) {
                // Keys are mapped to indices 0 to 10. DECODE_DONE ends the loop, and any other
                // index throws UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        _providerId = decodeStringElement(descriptor, index = 0)
                        _mask = _mask or 0x1
                    }
                    1 -> {
                        _code = decodeStringElement(descriptor, index = 1)
                        _mask = _mask or 0x2
                    }
                    2 -> {
                        _name = decodeStringElement(descriptor, index = 2)
                        _mask = _mask or 0x4
                    }
                    3 -> {
                        // Each nullable string passes its current local as previousValue, so a key
                        // repeated in the payload is handed the value read earlier.
                        _description = decodeNullableSerializableElement(descriptor, index = 3, deserializer = String.serializer(), previousValue = _description)
                        _mask = _mask or 0x8
                    }
                    4 -> {
                        _parentId = decodeNullableSerializableElement(descriptor, index = 4, deserializer = String.serializer(), previousValue = _parentId)
                        _mask = _mask or 0x10
                    }
                    5 -> {
                        // level, sort_order and is_active are read as primitives rather than
                        // through a nullable serializer. If their keys are absent, only the mask
                        // records that.
                        _level = decodeIntElement(descriptor, index = 5)
                        _mask = _mask or 0x20
                    }
                    6 -> {
                        _path = decodeNullableSerializableElement(descriptor, index = 6, deserializer = String.serializer(), previousValue = _path)
                        _mask = _mask or 0x40
                    }
                    7 -> {
                        _sortOrder = decodeIntElement(descriptor, index = 7)
                        _mask = _mask or 0x80
                    }
                    8 -> {
                        _defaultUom = decodeNullableSerializableElement(descriptor, index = 8, deserializer = String.serializer(), previousValue = _defaultUom)
                        _mask = _mask or 0x100
                    }
                    9 -> {
                        _defaultCostingMethod = decodeNullableSerializableElement(descriptor, index = 9, deserializer = String.serializer(), previousValue = _defaultCostingMethod)
                        _mask = _mask or 0x200
                    }
                    10 -> {
                        _isActive = decodeBooleanElement(descriptor, index = 10)
                        _mask = _mask or 0x400
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // The mask tells the constructor which elements were read; it checks the required ones and fills in the rest
            CreateProductCategoryRequest(
                _mask,
                _providerId,
                _code,
                _name,
                _description,
                _parentId,
                _level,
                _path,
                _sortOrder,
                _defaultUom,
                _defaultCostingMethod,
                _isActive,
            )
        }
    }
    override fun serialize(encoder: Encoder, value: CreateProductCategoryRequest) {
        encoder.encodeStructure(descriptor) {
            // The three required strings are written unconditionally and in index order, matching
            // their non-optional flags in the descriptor.
            encodeStringElement(descriptor, 0, value.providerId)
            encodeStringElement(descriptor, 1, value.code)
            encodeStringElement(descriptor, 2, value.name)
            // A null description is omitted. When the format encodes defaults, for example Json
            // with encodeDefaults, an explicit null is written instead. The same rule applies to
            // parent_id, path, default_uom and default_costing_method.
            if (shouldEncodeElementDefault(descriptor, 3) || value.description != null) encodeNullableSerializableElement(descriptor, index = 3, serializer = String.serializer(), value = value.description)
            if (shouldEncodeElementDefault(descriptor, 4) || value.parentId != null) encodeNullableSerializableElement(descriptor, index = 4, serializer = String.serializer(), value = value.parentId)
            // level is always written, even when 0. Unlike the nullable strings, it has no default
            // check, so the output always carries level and sort_order.
            encodeIntElement(descriptor, 5, value.level)
            if (shouldEncodeElementDefault(descriptor, 6) || value.path != null) encodeNullableSerializableElement(descriptor, index = 6, serializer = String.serializer(), value = value.path)
            encodeIntElement(descriptor, 7, value.sortOrder)
            if (shouldEncodeElementDefault(descriptor, 8) || value.defaultUom != null) encodeNullableSerializableElement(descriptor, index = 8, serializer = String.serializer(), value = value.defaultUom)
            if (shouldEncodeElementDefault(descriptor, 9) || value.defaultCostingMethod != null) encodeNullableSerializableElement(descriptor, index = 9, serializer = String.serializer(), value = value.defaultCostingMethod)
            // is_active is written every time, including false, so encoded output always holds all
            // three non-string optional fields.
            encodeBooleanElement(descriptor, 10, value.isActive)
        }
    }
}

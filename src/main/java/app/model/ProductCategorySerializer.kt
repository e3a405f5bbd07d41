/*
 * Converts ProductCategory values to and from any kotlinx.serialization format as a structure of
 * fifteen indexed elements. The descriptor fixes each element's name and index. childSerializers,
 * deserialize and serialize must all use that same index for each property, so adding or
 * reordering a field means editing all four places together. Reading fills local variables,
 * records in a bit mask which indices were seen, and passes the mask along with the values to the
 * ProductCategory constructor. The file-level suppression of visibility errors lets it use
 * kotlinx.serialization internal classes and ProductCategory's `$childSerializers` array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.CostingMethod
import app.laundry.CostingMethodSerializer
import app.laundry.UnitOfMeasure
import app.laundry.UnitOfMeasureSerializer
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
object ProductCategorySerializer : GeneratedSerializer<ProductCategory> {
    /**
     * The element count of 15 must equal the number of addElement calls. Every element is marked
     * non-optional, so the descriptor tells formats that no field may be left out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.ProductCategory", this, 15).apply {
        addElement("id", isOptional = false)
        addElement("providerId", isOptional = false)
        addElement("code", isOptional = false)
        addElement("name", isOptional = false)
        addElement("description", isOptional = false)
        addElement("parentId", isOptional = false)
        addElement("level", isOptional = false)
        addElement("path", isOptional = false)
        addElement("sortOrder", isOptional = false)
        addElement("defaultUom", isOptional = false)
        addElement("defaultCostingMethod", isOptional = false)
        addElement("defaultInventoryAccountId", isOptional = false)
        addElement("defaultCogsAccountId", isOptional = false)
        addElement("isActive", isOptional = false)
        addElement("metadata", isOptional = false)
    }
    /**
     * Returns one serializer per descriptor index, in index order; formats use this array to
     * inspect or pre-build child descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 14 (metadata) takes its serializer from ProductCategory's own array, so the map
        // serializer is defined only there.
        val p = ProductCategory.`$childSerializers`
        val surJ = StringSerializer.nullable
        val surK = StringSerializer.nullable
        val surL = StringSerializer.nullable
        val surM = StringSerializer.nullable
        val surN = UnitOfMeasureSerializer.nullable
        val surO = CostingMethodSerializer.nullable
        val surP = StringSerializer.nullable
        val surQ = StringSerializer.nullable
        // Nullable wrappers sit at indices 1, 4, 5, 7, 9, 10, 11 and 12, matching the String? and
        // enum? properties; id, code, name, level, sortOrder and isActive are non-null.
        return arrayOf(StringSerializer, surJ, StringSerializer, StringSerializer, surK, surL, IntSerializer, surM, IntSerializer, surN, surO, surP, surQ, BooleanSerializer, p[14])
    }
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProductCategory {
        val structDec = decoder.beginStructure(descriptor)
        val p = ProductCategory.`$childSerializers`
        // Bit i is set once element i has been read, as 1 shl i; for example, reading only id and
        // name gives 1 or 8 = 9.
        var part = 0
        // These starting values are placeholders: an element absent from the input keeps its
        // placeholder and leaves its mask bit clear.
        var id = ""
        var providerId: String? = null
        var code = ""
        var name = ""
        var description: String? = null
        var parentId: String? = null
        var level = 0
        var path: String? = null
        var sortOrder = 0
        var defaultUom: UnitOfMeasure? = null
        var defaultCostingMethod: CostingMethod? = null
        var defaultInventoryAccountId: String? = null
        var defaultCogsAccountId: String? = null
        var isActive = false
        var metadata: kotlin.collections.Map<kotlin.String, kotlinx.serialization.json.JsonElement?> = emptyMap()
        // True only when the decoder promises that every element arrives in descriptor order, so
        // each index is read directly without asking which comes next.
        if (structDec.decodeSequentially()) {
            id = structDec.decodeStringElement(descriptor, 0)
            // The current value is passed as the previous value, which a decoder may use when
            // merging into an existing value.
            providerId = structDec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, providerId)
            code = structDec.decodeStringElement(descriptor, 2)
            name = structDec.decodeStringElement(descriptor, 3)
            description = structDec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, description)
            parentId = structDec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, parentId)
            level = structDec.decodeIntElement(descriptor, 6)
            path = structDec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, path)
            sortOrder = structDec.decodeIntElement(descriptor, 8)
            defaultUom = structDec.decodeNullableSerializableElement(descriptor, 9, UnitOfMeasureSerializer, defaultUom)
            defaultCostingMethod = structDec.decodeNullableSerializableElement(descriptor, 10, CostingMethodSerializer, defaultCostingMethod)
            defaultInventoryAccountId = structDec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, defaultInventoryAccountId)
            defaultCogsAccountId = structDec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, defaultCogsAccountId)
            isActive = structDec.decodeBooleanElement(descriptor, 13)
            // The cast is unchecked because of type erasure; it holds only while p[14] really is
            // the Map<String, JsonElement?> serializer.
            metadata = structDec.decodeSerializableElement(descriptor, 14, p[14] as KSerializer<Map<String, JsonElement?>>, metadata)
            // 32767 is 2^15 − 1, which sets all fifteen bits, since in sequential mode every
            // element has been read.
            part = 32767
        } else {
            var more = true
            while (more) {
                // decodeElementIndex returns the next element's index in whatever order the input
                // has it, or DECODE_DONE at the end.
                when (val idx = structDec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        id = structDec.decodeStringElement(descriptor, 0)
                        // If a key appears twice, the later value overwrites the earlier one, and
                        // OR-ing the same bit again leaves the mask unchanged.
                        part = part or 1
                    }
                    1 -> {
                        providerId = structDec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, providerId)
                        part = part or 2
                    }
                    2 -> {
                        code = structDec.decodeStringElement(descriptor, 2)
                        part = part or 4
                    }
                    3 -> {
                        name = structDec.decodeStringElement(descriptor, 3)
                        part = part or 8
                    }
                    4 -> {
                        description = structDec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, description)
                        part = part or 16
                    }
                    5 -> {
                        parentId = structDec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, parentId)
                        part = part or 32
                    }
                    6 -> {
                        level = structDec.decodeIntElement(descriptor, 6)
                        part = part or 64
                    }
                    7 -> {
                        path = structDec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, path)
                        part = part or 128
                    }
                    8 -> {
                        sortOrder = structDec.decodeIntElement(descriptor, 8)
                        part = part or 256
                    }
                    9 -> {
                        defaultUom = structDec.decodeNullableSerializableElement(descriptor, 9, UnitOfMeasureSerializer, defaultUom)
                        // Index 9 maps to bit 512, which is 1 shl 9; each branch uses the power of
                        // two for its own index.
                        part = part or 512
                    }
                    10 -> {
                        defaultCostingMethod = structDec.decodeNullableSerializableElement(descriptor, 10, CostingMethodSerializer, defaultCostingMethod)
                        part = part or 1024
                    }
                    11 -> {
                        defaultInventoryAccountId = structDec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, defaultInventoryAccountId)
                        part = part or 2048
                    }
                    12 -> {
                        defaultCogsAccountId = structDec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, defaultCogsAccountId)
                        part = part or 4096
                    }
                    13 -> {
                        isActive = structDec.decodeBooleanElement(descriptor, 13)
                        part = part or 8192
                    }
                    14 -> {
                        metadata = structDec.decodeSerializableElement(descriptor, 14, p[14] as KSerializer<Map<String, JsonElement?>>, metadata)
                        // The highest bit, 16384 = 1 shl 14, completes the mask; all fifteen bits
                        // together add up to 32767.
                        part = part or 16384
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // endStructure must come after every element has been read and before construction, so the
        // format can finish or check the structure before the value is built.
        structDec.endStructure(descriptor)
        // The seen-fields mask goes first so that missing required fields are reported.
        return ProductCategory(
            part,
            id = id,
            providerId = providerId,
            code = code,
            name = name,
            description = description,
            parentId = parentId,
            level = level,
            path = path,
            sortOrder = sortOrder,
            defaultUom = defaultUom,
            defaultCostingMethod = defaultCostingMethod,
            defaultInventoryAccountId = defaultInventoryAccountId,
            defaultCogsAccountId = defaultCogsAccountId,
            isActive = isActive,
            metadata = metadata,
        )
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProductCategory) {
        // Writing has no mask: every element is written in index order, whatever its value.
        val structEnc = encoder.beginStructure(descriptor)
        val p = ProductCategory.`$childSerializers`
        structEnc.encodeStringElement(descriptor, 0, value.id)
        // A null providerId is written as an explicit null through the nullable call, not skipped.
        structEnc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.providerId)
        structEnc.encodeStringElement(descriptor, 2, value.code)
        structEnc.encodeStringElement(descriptor, 3, value.name)
        structEnc.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.description)
        structEnc.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.parentId)
        structEnc.encodeIntElement(descriptor, 6, value.level)
        structEnc.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.path)
        structEnc.encodeIntElement(descriptor, 8, value.sortOrder)
        structEnc.encodeNullableSerializableElement(descriptor, 9, UnitOfMeasureSerializer, value.defaultUom)
        structEnc.encodeNullableSerializableElement(descriptor, 10, CostingMethodSerializer, value.defaultCostingMethod)
        structEnc.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.defaultInventoryAccountId)
        structEnc.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.defaultCogsAccountId)
        structEnc.encodeBooleanElement(descriptor, 13, value.isActive)
        // Uses the same unchecked cast of p[14] as reading, so both directions share one map
        // serializer.
        structEnc.encodeSerializableElement(descriptor, 14, p[14] as KSerializer<Map<String, JsonElement?>>, value.metadata)
        // Closing the structure lets the format write its end marker; leaving it out would leave
        // the output unfinished.
        structEnc.endStructure(descriptor)
    }
}

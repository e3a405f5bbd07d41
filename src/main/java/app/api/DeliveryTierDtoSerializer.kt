/*
 * Converts DeliveryTierDto to and from any kotlinx.serialization format through explicit
 * element-by-element encoder and decoder calls. The descriptor fixes seventeen element names and
 * their indices, childSerializers lists the element serializers in that same index order, and
 * deserialize and serialize both walk those indices. Decoding records in a bit mask which elements
 * arrived and rejects input without "id". Encoding always writes "id" and skips any other element
 * that still holds its default, unless the format asks for defaults. Indices, wire names,
 * serializer order, default values and mask bits must all be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Singleton serializer for DeliveryTierDto. Implementing GeneratedSerializer makes the element
 * serializers available through childSerializers, alongside the descriptor.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DeliveryTierDtoSerializer : GeneratedSerializer<DeliveryTierDto> {
    /**
     * Seventeen elements at indices 0 to 16, with snake_case wire names such as name_en for
     * nameEn. Only index 0 is marked non-optional, which matches the single required-element check
     * in deserialize. The count passed to the constructor must equal the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.DeliveryTierDto", this, 17).apply {
        addElement("id", isOptional = false)
        addElement("code", isOptional = true)
        addElement("name", isOptional = true)
        addElement("name_en", isOptional = true)
        addElement("description", isOptional = true)
        addElement("duration_hours", isOptional = true)
        addElement("duration_label", isOptional = true)
        addElement("color", isOptional = true)
        addElement("icon", isOptional = true)
        addElement("is_urgent", isOptional = true)
        addElement("sort_order", isOptional = true)
        addElement("is_active", isOptional = true)
        addElement("is_default", isOptional = true)
        addElement("is_cloned", isOptional = true)
        addElement("provider_id", isOptional = true)
        addElement("outlet_id", isOptional = true)
        addElement("source_id", isOptional = true)
    }

    /**
     * Returns one serializer per descriptor index, in index order: index 3 (name_en) is a nullable
     * String and index 5 (duration_hours) is Int. code, name and duration_label are optional but
     * not nullable, so they may be absent from input without being null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Reads the elements into locals and builds the DTO only after the structure is closed and the
     * required element is confirmed. It handles both formats that deliver elements sequentially
     * and formats that report element indices in any order.
     */
    override fun deserialize(decoder: Decoder): DeliveryTierDto {
        // Locals start at the DTO's default values so absent optional elements keep them
        var id: String? = null
        // code and name start as the empty string, which is the same value serialize treats as the
        // default and omits.
        var code: String = ""
        var name: String = ""
        var nameEn: String? = null
        var description: String? = null
        var durationHours: Int = 0
        var durationLabel: String = ""
        var color: String? = null
        var icon: String? = null
        var isUrgent: Boolean = false
        var sortOrder: Int = 0
        var isActive: Boolean = true
        var isDefault: Boolean = false
        var isCloned: Boolean = false
        var providerId: String? = null
        var outletId: String? = null
        var sourceId: String? = null
        // Bit i is set once element i has been read. Only bit 0 is checked afterwards.
        var ignoredSetMask0 = 0
        // This beginStructure is paired with the endStructure below on the same descriptor,
        // whichever decoding path runs.
        val local_input = decoder.beginStructure(descriptor)
        // A sequential format promises every element in index order, so all 17 are read
        // unconditionally, with no index lookups.
        if (local_input.decodeSequentially()) {
            id = local_input.decodeStringElement(descriptor, 0)
            code = local_input.decodeStringElement(descriptor, 1)
            name = local_input.decodeStringElement(descriptor, 2)
            nameEn = local_input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            description = local_input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            durationHours = local_input.decodeIntElement(descriptor, 5)
            durationLabel = local_input.decodeStringElement(descriptor, 6)
            color = local_input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            icon = local_input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            isUrgent = local_input.decodeBooleanElement(descriptor, 9)
            sortOrder = local_input.decodeIntElement(descriptor, 10)
            isActive = local_input.decodeBooleanElement(descriptor, 11)
            isDefault = local_input.decodeBooleanElement(descriptor, 12)
            isCloned = local_input.decodeBooleanElement(descriptor, 13)
            providerId = local_input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            outletId = local_input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            sourceId = local_input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            // 131071 is 2^17 - 1, meaning bits 0 through 16 are all set and every element is
            // marked as read.
            ignoredSetMask0 = 131071
        } else {
            // On the index-driven path, the format reports which element comes next, in any order
            // and possibly skipping optional ones.
            while (true) {
                val local_index = local_input.decodeElementIndex(descriptor)
                // DECODE_DONE ends the loop. Any index outside 0..16 falls to the else branch and
                // throws SerializationException.
                if (local_index == CompositeDecoder.DECODE_DONE) break
                when (local_index) {
                    0 -> {
                        id = local_input.decodeStringElement(descriptor, 0)
                        // Each branch ORs in 1 shl index: for example, index 5 sets 32 and index
                        // 16 sets 65536.
                        ignoredSetMask0 = ignoredSetMask0 or 1
                    }
                    1 -> {
                        code = local_input.decodeStringElement(descriptor, 1)
                        ignoredSetMask0 = ignoredSetMask0 or 2
                    }
                    2 -> {
                        name = local_input.decodeStringElement(descriptor, 2)
                        ignoredSetMask0 = ignoredSetMask0 or 4
                    }
                    3 -> {
                        // Nullable elements pass the current value as the previous value. In every
                        // branch, a repeated element simply overwrites the earlier one.
                        nameEn = local_input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), nameEn)
                        ignoredSetMask0 = ignoredSetMask0 or 8
                    }
                    4 -> {
                        description = local_input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), description)
                        ignoredSetMask0 = ignoredSetMask0 or 16
                    }
                    5 -> {
                        durationHours = local_input.decodeIntElement(descriptor, 5)
                        ignoredSetMask0 = ignoredSetMask0 or 32
                    }
                    6 -> {
                        durationLabel = local_input.decodeStringElement(descriptor, 6)
                        ignoredSetMask0 = ignoredSetMask0 or 64
                    }
                    7 -> {
                        color = local_input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), color)
                        ignoredSetMask0 = ignoredSetMask0 or 128
                    }
                    8 -> {
                        icon = local_input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), icon)
                        ignoredSetMask0 = ignoredSetMask0 or 256
                    }
                    9 -> {
                        isUrgent = local_input.decodeBooleanElement(descriptor, 9)
                        ignoredSetMask0 = ignoredSetMask0 or 512
                    }
                    10 -> {
                        sortOrder = local_input.decodeIntElement(descriptor, 10)
                        ignoredSetMask0 = ignoredSetMask0 or 1024
                    }
                    11 -> {
                        isActive = local_input.decodeBooleanElement(descriptor, 11)
                        ignoredSetMask0 = ignoredSetMask0 or 2048
                    }
                    12 -> {
                        isDefault = local_input.decodeBooleanElement(descriptor, 12)
                        ignoredSetMask0 = ignoredSetMask0 or 4096
                    }
                    13 -> {
                        isCloned = local_input.decodeBooleanElement(descriptor, 13)
                        ignoredSetMask0 = ignoredSetMask0 or 8192
                    }
                    14 -> {
                        providerId = local_input.decodeNullableSerializableElement(descriptor, 14, String.serializer(), providerId)
                        ignoredSetMask0 = ignoredSetMask0 or 16384
                    }
                    15 -> {
                        outletId = local_input.decodeNullableSerializableElement(descriptor, 15, String.serializer(), outletId)
                        ignoredSetMask0 = ignoredSetMask0 or 32768
                    }
                    16 -> {
                        sourceId = local_input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), sourceId)
                        ignoredSetMask0 = ignoredSetMask0 or 65536
                    }
                    else -> throw SerializationException("An unknown field for index $local_index")
                }
            }
        }
        // The structure is closed before the presence check, so the check runs only on a
        // completely read structure.
        local_input.endStructure(descriptor)
        // "id" is the only required element
        if ((ignoredSetMask0 and 1) != 1) {
            // Passes the mask of elements seen and the required mask 1 so the exception can name
            // the absent element. For example, input with only code and name gives mask 6, and 6
            // and 1 is 0, so this throws.
            throwMissingFieldException(ignoredSetMask0, 1, descriptor)
        }
        // The check above proves that id was assigned a String, so id!! cannot throw. Every other
        // field is either decoded or left at its starting value.
        return DeliveryTierDto(
            id = id!!,
            code = code,
            name = name,
            nameEn = nameEn,
            description = description,
            durationHours = durationHours,
            durationLabel = durationLabel,
            color = color,
            icon = icon,
            isUrgent = isUrgent,
            sortOrder = sortOrder,
            isActive = isActive,
            isDefault = isDefault,
            isCloned = isCloned,
            providerId = providerId,
            outletId = outletId,
            sourceId = sourceId,
        )
    }

    /**
     * Writes elements in index order within one structure. Any element left out must be one that
     * deserialize can restore from its starting default, which is why only id is written
     * unconditionally.
     */
    override fun serialize(encoder: Encoder, value: DeliveryTierDto) {
        val local_output = encoder.beginStructure(descriptor)
        // id has no default and is the only non-optional element, so it is always written.
        local_output.encodeStringElement(descriptor, 0, value.id)
        // Optional elements are written only when they differ from their default, unless the format asks for defaults
        if (local_output.shouldEncodeElementDefault(descriptor, 1) || value.code != "") {
            local_output.encodeStringElement(descriptor, 1, value.code)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            local_output.encodeStringElement(descriptor, 2, value.name)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 3) || value.nameEn != null) {
            local_output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.nameEn)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 4) || value.description != null) {
            local_output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.description)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 5) || value.durationHours != 0) {
            local_output.encodeIntElement(descriptor, 5, value.durationHours)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 6) || value.durationLabel != "") {
            local_output.encodeStringElement(descriptor, 6, value.durationLabel)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 7) || value.color != null) {
            local_output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.color)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 8) || value.icon != null) {
            local_output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.icon)
        }
        // Booleans that default to false are written only when true, or when the format requests
        // defaults.
        if (local_output.shouldEncodeElementDefault(descriptor, 9) || value.isUrgent) {
            local_output.encodeBooleanElement(descriptor, 9, value.isUrgent)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 10) || value.sortOrder != 0) {
            local_output.encodeIntElement(descriptor, 10, value.sortOrder)
        }
        // isActive defaults to true, so this test is inverted and the element is written only when
        // false. Changing that default means changing this test and the decoder's starting value
        // together.
        if (local_output.shouldEncodeElementDefault(descriptor, 11) || !value.isActive) {
            local_output.encodeBooleanElement(descriptor, 11, value.isActive)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 12) || value.isDefault) {
            local_output.encodeBooleanElement(descriptor, 12, value.isDefault)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 13) || value.isCloned) {
            local_output.encodeBooleanElement(descriptor, 13, value.isCloned)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 14) || value.providerId != null) {
            local_output.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.providerId)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 15) || value.outletId != null) {
            local_output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.outletId)
        }
        if (local_output.shouldEncodeElementDefault(descriptor, 16) || value.sourceId != null) {
            local_output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.sourceId)
        }
        // Closes the structure opened at the start of serialize. Without it, formats that delimit
        // structures, such as JSON, would leave the object unclosed.
        local_output.endStructure(descriptor)
    }
}

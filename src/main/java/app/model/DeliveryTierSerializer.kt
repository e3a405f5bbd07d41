/*
 * Converts DeliveryTier objects to and from a structured format with kotlinx.serialization. It
 * handles eighteen fields, addressed by fixed element indices 0 to 17. The init block builds the
 * descriptor that names those indices, and childSerializers lists one serializer per index in the
 * same order. serialize and deserialize both walk the fields in that order. The metadata element
 * at index 17 reuses the serializer held at position 17 of DeliveryTier's companion
 * childSerializers array. Deserialization records which indices were read in a bit mask and passes
 * it, with the values, to a DeliveryTier constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeliveryTierSerializer : GeneratedSerializer<DeliveryTier> {
    override val descriptor: SerialDescriptor
    init {
        // The descriptor is given 18 slots and the serializer itself. Element names get indices in
        // the order of the addElement calls below, so inserting or reordering a line shifts every
        // later index used by serialize, deserialize and childSerializers.
        val serialDesc = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.DeliveryTier", this, 18)
        // Every element is marked non-optional, so the descriptor reports all eighteen keys as
        // required rather than defaultable.
        serialDesc.addElement("id", isOptional = false)
        serialDesc.addElement("code", isOptional = false)
        serialDesc.addElement("name", isOptional = false)
        serialDesc.addElement("nameEn", isOptional = false)
        serialDesc.addElement("description", isOptional = false)
        serialDesc.addElement("durationHours", isOptional = false)
        serialDesc.addElement("durationLabel", isOptional = false)
        serialDesc.addElement("color", isOptional = false)
        serialDesc.addElement("icon", isOptional = false)
        serialDesc.addElement("isUrgent", isOptional = false)
        serialDesc.addElement("sortOrder", isOptional = false)
        serialDesc.addElement("isActive", isOptional = false)
        serialDesc.addElement("isDefault", isOptional = false)
        serialDesc.addElement("providerId", isOptional = false)
        serialDesc.addElement("outletId", isOptional = false)
        serialDesc.addElement("sourceId", isOptional = false)
        serialDesc.addElement("isCloned", isOptional = false)
        serialDesc.addElement("metadata", isOptional = false)
        // The val is assigned only after all eighteen elements are added, so any reader of
        // descriptor sees the complete element list.
        this.descriptor = serialDesc
    }

    /**
     * Returns one serializer per element, positioned by index. The nullable String fields nameEn,
     * description, color, icon, providerId, outletId and sourceId (indices 3, 4, 7, 8, 13, 14, 15)
     * get the nullable wrapper. Index 17 comes from DeliveryTier's companion array, and the
     * double-bang throws if that slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DeliveryTier.childSerializers
        val stringSerializer = String.serializer()
        val nullableString = stringSerializer.nullable
        val intSerializer = Int.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableString,
            nullableString,
            intSerializer,
            stringSerializer,
            nullableString,
            nullableString,
            booleanSerializer,
            intSerializer,
            booleanSerializer,
            booleanSerializer,
            nullableString,
            nullableString,
            nullableString,
            booleanSerializer,
            childSerializers[17]!!,
        )
    }

    /**
     * Writes all eighteen elements in index order with no skipping of defaults. A null in a
     * nullable field still goes through encodeNullableSerializableElement, so the format decides
     * how a null is written rather than the key being dropped.
     */
    override fun serialize(encoder: Encoder, value: DeliveryTier) {
        var output: CompositeEncoder = encoder.beginStructure(descriptor)
        val desc = descriptor
        val self = value
        val tierCompanion = DeliveryTier
        output.encodeStringElement(desc, 0, self.id)
        output.encodeStringElement(desc, 1, self.code)
        output.encodeStringElement(desc, 2, self.name)
        val stringSerializer = String.serializer()
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, self.nameEn)
        output.encodeNullableSerializableElement(desc, 4, stringSerializer, self.description)
        output.encodeIntElement(desc, 5, self.durationHours)
        output.encodeStringElement(desc, 6, self.durationLabel)
        output.encodeNullableSerializableElement(desc, 7, stringSerializer, self.color)
        output.encodeNullableSerializableElement(desc, 8, stringSerializer, self.icon)
        output.encodeBooleanElement(desc, 9, self.isUrgent)
        output.encodeIntElement(desc, 10, self.sortOrder)
        output.encodeBooleanElement(desc, 11, self.isActive)
        output.encodeBooleanElement(desc, 12, self.isDefault)
        output.encodeNullableSerializableElement(desc, 13, stringSerializer, self.providerId)
        output.encodeNullableSerializableElement(desc, 14, stringSerializer, self.outletId)
        output.encodeNullableSerializableElement(desc, 15, stringSerializer, self.sourceId)
        output.encodeBooleanElement(desc, 16, self.isCloned)
        // The cast is unchecked: if position 17 of the companion array holds a serializer for
        // another type, the mismatch only shows up at runtime when metadata is encoded.
        @Suppress("UNCHECKED_CAST")
        val metadataSerializer = tierCompanion.childSerializers[17] as KSerializer<Map<String, JsonElement?>>
        output.encodeSerializableElement(desc, 17, metadataSerializer, self.metadata)
        // endStructure closes the object and must follow the last element write.
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): DeliveryTier {
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        @Suppress("UNCHECKED_CAST")
        val metadataSerializer = DeliveryTier.childSerializers[17] as KSerializer<Map<String, JsonElement?>>
        val stringSerializer = String.serializer()
        // Fields start as null, zero or false. These placeholders reach the constructor for any
        // index that never appears in the input, and only the mask tells them apart from real
        // values.
        var id: String? = null
        var code: String? = null
        var name: String? = null
        var nameEn: String? = null
        var description: String? = null
        var durationHours: Int = 0
        var durationLabel: String? = null
        var color: String? = null
        var icon: String? = null
        var isUrgent: Boolean = false
        var sortOrder: Int = 0
        var isActive: Boolean = false
        var isDefault: Boolean = false
        var providerId: String? = null
        var outletId: String? = null
        var sourceId: String? = null
        var isCloned: Boolean = false
        var metadata: Map<String, JsonElement?>? = null
        // One bit per field that was read
        var mask: Int = 0
        // In sequential mode the decoder delivers every element in descriptor order, so each is
        // read directly by its index without asking decodeElementIndex, and the mask is set to all
        // eighteen low bits (2^18 - 1).
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0)
            code = input.decodeStringElement(desc, 1)
            name = input.decodeStringElement(desc, 2)
            nameEn = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null)
            description = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null)
            durationHours = input.decodeIntElement(desc, 5)
            durationLabel = input.decodeStringElement(desc, 6)
            color = input.decodeNullableSerializableElement(desc, 7, stringSerializer, null)
            icon = input.decodeNullableSerializableElement(desc, 8, stringSerializer, null)
            isUrgent = input.decodeBooleanElement(desc, 9)
            sortOrder = input.decodeIntElement(desc, 10)
            isActive = input.decodeBooleanElement(desc, 11)
            isDefault = input.decodeBooleanElement(desc, 12)
            providerId = input.decodeNullableSerializableElement(desc, 13, stringSerializer, null)
            outletId = input.decodeNullableSerializableElement(desc, 14, stringSerializer, null)
            sourceId = input.decodeNullableSerializableElement(desc, 15, stringSerializer, null)
            isCloned = input.decodeBooleanElement(desc, 16)
            metadata = input.decodeSerializableElement(desc, 17, metadataSerializer, null)
            // All 18 fields present
            mask = 262143
        } else {
            // Otherwise keys may arrive in any order or be absent. Each loop turn asks for the
            // next index, stores the value and sets bit 1 shl index; for example, providerId at
            // index 13 sets 8192.
            var decoding: Boolean = true
            while (decoding) {
                // -1 is the library's DECODE_DONE signal and ends the loop. Any other index
                // outside 0..17, such as the code for an unknown key, falls to the else branch and
                // throws UnknownFieldException.
                val index: Int = input.decodeElementIndex(desc)
                when (index) {
                    -1 -> decoding = false

                    0 -> {
                        id = input.decodeStringElement(desc, 0)
                        mask = mask or 1
                    }

                    1 -> {
                        code = input.decodeStringElement(desc, 1)
                        mask = mask or 2
                    }

                    2 -> {
                        name = input.decodeStringElement(desc, 2)
                        mask = mask or 4
                    }

                    3 -> {
                        // The current value is passed as the previous value; for a plain string
                        // this has no effect, so a key that appears twice ends with its later
                        // value.
                        nameEn = input.decodeNullableSerializableElement(desc, 3, stringSerializer, nameEn)
                        mask = mask or 8
                    }

                    4 -> {
                        description = input.decodeNullableSerializableElement(desc, 4, stringSerializer, description)
                        mask = mask or 16
                    }

                    5 -> {
                        durationHours = input.decodeIntElement(desc, 5)
                        mask = mask or 32
                    }

                    6 -> {
                        durationLabel = input.decodeStringElement(desc, 6)
                        mask = mask or 64
                    }

                    7 -> {
                        color = input.decodeNullableSerializableElement(desc, 7, stringSerializer, color)
                        mask = mask or 128
                    }

                    8 -> {
                        icon = input.decodeNullableSerializableElement(desc, 8, stringSerializer, icon)
                        mask = mask or 256
                    }

                    9 -> {
                        isUrgent = input.decodeBooleanElement(desc, 9)
                        mask = mask or 512
                    }

                    10 -> {
                        sortOrder = input.decodeIntElement(desc, 10)
                        mask = mask or 1024
                    }

                    11 -> {
                        isActive = input.decodeBooleanElement(desc, 11)
                        mask = mask or 2048
                    }

                    12 -> {
                        isDefault = input.decodeBooleanElement(desc, 12)
                        mask = mask or 4096
                    }

                    13 -> {
                        providerId = input.decodeNullableSerializableElement(desc, 13, stringSerializer, providerId)
                        mask = mask or 8192
                    }

                    14 -> {
                        outletId = input.decodeNullableSerializableElement(desc, 14, stringSerializer, outletId)
                        mask = mask or 16384
                    }

                    15 -> {
                        sourceId = input.decodeNullableSerializableElement(desc, 15, stringSerializer, sourceId)
                        mask = mask or 32768
                    }

                    16 -> {
                        isCloned = input.decodeBooleanElement(desc, 16)
                        mask = mask or 65536
                    }

                    17 -> {
                        // The map decoded so far is passed as the previous value to the
                        // companion's serializer, so a repeated metadata key reaches that
                        // serializer together with the earlier result.
                        metadata = input.decodeSerializableElement(desc, 17, metadataSerializer, metadata)
                        mask = mask or 131072
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs after either branch, once reading is complete and before the object is
        // built.
        input.endStructure(desc)
        // The mask comes first, then the values in index order. A field missing from the input
        // arrives as its placeholder with its bit clear; for example, input lacking only sortOrder
        // gives mask 262143 - 1024 = 261119.
        return DeliveryTier(mask, id, code, name, nameEn, description, durationHours, durationLabel, color, icon, isUrgent, sortOrder, isActive, isDefault, providerId, outletId, sourceId, isCloned, metadata)
    }
}

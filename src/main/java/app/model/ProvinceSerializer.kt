/*
 * Converts Province to and from any kotlinx.serialization format as a structure of four required
 * elements: id, name and countryId as strings, and metadata through the map serializer in
 * Province.serializers[3]. The descriptor fixes element names and indices, and deserialize,
 * serialize and childSerializers all go by those indices. Decoding records each element it reads
 * in a bit mask and throws a missing-field error unless every bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
object ProvinceSerializer : GeneratedSerializer<Province> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Province", this, 4).apply {
            // The false flag marks each element as not optional, so an input that lacks it fails
            // in deserialize.
            addElement("id", false)
            addElement("name", false)
            addElement("countryId", false)
            addElement("metadata", false)
        }

    /**
     * Returned in element-index order, letting formats and tooling look up the serializer of each
     * element by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(), String.serializer(), String.serializer(),
            Province.serializers[3],
        )

    override fun deserialize(decoder: Decoder): Province = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var name: String? = null
        var countryId: String? = null
        var metadata: Map<String, JsonElement?>? = null
        // Bit set of the elements that were read; all four are required
        var mask = 0

        // Formats that answer true promise every element in index order, so all four are read
        // directly and the mask is set to 15, all four bits.
        if (decodeSequentially()) {
            id = decodeStringElement(descriptor, 0)
            name = decodeStringElement(descriptor, 1)
            countryId = decodeStringElement(descriptor, 2)
            metadata = decodeSerializableElement(descriptor, 3, (Province.serializers[3] as KSerializer<Map<String, JsonElement?>>))
            mask = 15
        } else {
            // Otherwise elements may come in any order; each index read sets its own bit until the
            // decoder reports DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        countryId = decodeStringElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        // Passes any metadata already read as the previous value, so a repeated
                        // element is decoded with that earlier value at hand.
                        metadata = decodeSerializableElement(descriptor, 3, (Province.serializers[3] as KSerializer<Map<String, JsonElement?>>), metadata)
                        mask = mask or 8
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // For example, input without countryId leaves mask at 1 or 2 or 8 = 11, and 11 and 15 is
        // not 15, so the error is thrown listing that element.
        if ((mask and 15) != 15) {
            throwMissingFieldException(mask, 15, descriptor)
        }
        // Reaching this line means all four bits were set, so each variable was assigned and the
        // non-null assertions hold.
        Province(id!!, name!!, countryId!!, metadata!!)
    }

    override fun serialize(
        encoder: Encoder, value: Province
    ) = encoder.encodeStructure(descriptor) {
        // Writes the elements in index order, the same order that sequential decoding reads them
        // back.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeStringElement(descriptor, 2, value.countryId)
        encodeSerializableElement(descriptor, 3, (Province.serializers[3] as KSerializer<Map<String, JsonElement?>>), value.metadata)
    }
}

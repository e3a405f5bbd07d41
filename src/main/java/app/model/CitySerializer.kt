/*
 * Converts City values to and from any kotlinx.serialization format by hand, using five elements
 * at fixed indices 0 to 4: id, name, countryId, provinceId and metadata. The descriptor,
 * childSerializers, deserialize and serialize all depend on those same indices, so a change to one
 * must be made in all four. Decoding records each element it reads as a bit in an integer mask and
 * passes that mask to City's constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CitySerializer : GeneratedSerializer<City> {

    /**
     * Each addElement call takes the next index, so the count 5 must equal the number of calls,
     * and these indices are the second argument of every decode and encode call below; false marks
     * no element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.City", this, 5).apply {
            this.addElement("id", false)
            this.addElement("name", false)
            this.addElement("countryId", false)
            this.addElement("provinceId", false)
            this.addElement("metadata", false)
        }

    /**
     * Metadata reuses the serializer at index 4 of City's own childSerializers, the same entry
     * deserialize and serialize cast and use, so all three agree on how that element is written.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val metadataSerializer = City.childSerializers[4]
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            metadataSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): City {
        val input = decoder.beginStructure(descriptor)
        val serializers = City.childSerializers
        // Bit n is set once element n has been read
        var seen = 0
        var id: String? = null
        var name: String? = null
        var countryId: String? = null
        var provinceId: String? = null
        var metadata: Map<String, JsonElement?>? = null
        // When the format promises all elements in declaration order, the five are read directly
        // with no previous value, and the mask becomes 31, binary 11111, one bit per element.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0)
            name = input.decodeStringElement(descriptor, 1)
            countryId = input.decodeStringElement(descriptor, 2)
            provinceId = input.decodeStringElement(descriptor, 3)
            metadata = input.decodeSerializableElement(
                descriptor, 4, serializers[4] as KSerializer<Map<String, JsonElement?>>, null
            )
            seen = 31
        } else {
            // Otherwise indices are read until DECODE_DONE: an unknown index throws
            // UnknownFieldException, an absent element stays null with its bit clear, and a
            // repeated one overwrites the earlier value. Input holding only id and metadata gives
            // a mask of 1 or 0x10, which is 17.
            var readAll = true
            while (readAll) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> readAll = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        countryId = input.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        provinceId = input.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        metadata = input.decodeSerializableElement(
                            descriptor, 4, serializers[4] as KSerializer<Map<String, JsonElement?>>, metadata
                        )
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to follow the reads; City then receives the mask first, followed by the
        // fields in index order.
        input.endStructure(descriptor)
        return City(seen, id, name, countryId, provinceId, metadata)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: City) {
        val output = encoder.beginStructure(descriptor)
        val serializers = City.childSerializers
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.countryId)
        output.encodeStringElement(descriptor, 3, value.provinceId)
        output.encodeSerializableElement(
            descriptor, 4, serializers[4] as KSerializer<Map<String, JsonElement?>>, value.metadata
        )
        output.endStructure(descriptor)
    }
}

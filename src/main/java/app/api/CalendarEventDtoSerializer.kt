/*
 * Converts CalendarEventDto to and from a kotlinx.serialization structure of ten indexed elements,
 * using the descriptor's element names as the keys read and written. descriptor fixes each
 * element's name and index, and childSerializers gives the serializer for each index. deserialize
 * and serialize address elements by those same indices, so all four must change together.
 * deserialize gathers values into locals plus a bit mask of the indices seen and hands both to the
 * CalendarEventDto constructor. serialize writes id unconditionally and every other element only
 * when it differs from the value it treats as the default, or when the format asks for defaults.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CalendarEventDtoSerializer : GeneratedSerializer<CalendarEventDto> {
    /**
     * The n-th addElement call defines index n, and the count 10 must equal the number of calls;
     * the names are the keys in the input and output, so dateEnd travels as date_end.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CalendarEventDto", CalendarEventDtoSerializer, 10).apply {
            // Only id is non-optional; the other nine may be missing from input, and a missing
            // element leaves its bit clear in the mask.
            addElement("id", isOptional = false)
            addElement("title", isOptional = true)
            addElement("event_type", isOptional = true)
            addElement("status", isOptional = true)
            addElement("date", isOptional = true)
            addElement("date_end", isOptional = true)
            addElement("is_closed", isOptional = true)
            addElement("open_time", isOptional = true)
            addElement("close_time", isOptional = true)
            addElement("description", isOptional = true)
        }

    /**
     * Serializers are listed in index order: title, date, date_end, open_time, close_time and
     * description accept null, while id, event_type, status and is_closed do not.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): CalendarEventDto {
        var id: String? = null
        var title: String? = null
        var eventType: String? = null
        var status: String? = null
        var date: String? = null
        var dateEnd: String? = null
        var isClosed = false
        var openTime: String? = null
        var closeTime: String? = null
        var description: String? = null
        // bit i is set once element i has been decoded
        var bitMask = 0
        decoder.decodeStructure(descriptor) {
            // decodeSequentially is true only for decoders that supply every element in index
            // order, so each index is read once and no element indices are requested; the old
            // value is null because nothing has been read yet.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                title = decodeNullableSerializableElement<String>(descriptor, 1,StringSerializer,null)
                eventType = decodeStringElement(descriptor, 2)
                status = decodeStringElement(descriptor, 3)
                date = decodeNullableSerializableElement<String>(descriptor, 4,StringSerializer,null)
                dateEnd = decodeNullableSerializableElement<String>(descriptor, 5,StringSerializer,null)
                isClosed = decodeBooleanElement(descriptor, 6)
                openTime = decodeNullableSerializableElement<String>(descriptor, 7,StringSerializer,null)
                closeTime = decodeNullableSerializableElement<String>(descriptor, 8,StringSerializer,null)
                description = decodeNullableSerializableElement<String>(descriptor, 9,StringSerializer,null)
                // 1023 is 2^10 - 1, setting bits 0 through 9 because this path reads all ten
                // elements.
                bitMask = 1023
            } else {
                var loop = true
                while(loop) {
                    // decodeElementIndex yields indices in input order, or -1 when no elements
                    // remain, which ends the loop.
                    when(val index=decodeElementIndex(descriptor)) {
                        -1 -> {
                            loop=false
                        }
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            // Each case sets bit 1 shl index; input holding only id and is_closed
                            // ends with mask 1 or 64 = 65.
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            // The current value is passed as the old value, so if a key repeats,
                            // the later occurrence is decoded with the earlier one available and
                            // then assigned.
                            title = decodeNullableSerializableElement<String>(descriptor, 1,StringSerializer,title)
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            eventType = decodeStringElement(descriptor, 2)
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            status = decodeStringElement(descriptor, 3)
                            bitMask = bitMask or 8
                        }
                        4 -> {
                            date = decodeNullableSerializableElement<String>(descriptor, 4,StringSerializer,date)
                            bitMask = bitMask or 16
                        }
                        5 -> {
                            dateEnd = decodeNullableSerializableElement<String>(descriptor, 5,StringSerializer,dateEnd)
                            bitMask = bitMask or 32
                        }
                        6 -> {
                            isClosed = decodeBooleanElement(descriptor, 6)
                            bitMask = bitMask or 64
                        }
                        7 -> {
                            openTime = decodeNullableSerializableElement<String>(descriptor, 7,StringSerializer,openTime)
                            bitMask = bitMask or 128
                        }
                        8 -> {
                            closeTime = decodeNullableSerializableElement<String>(descriptor, 8,StringSerializer,closeTime)
                            bitMask = bitMask or 256
                        }
                        9 -> {
                            description = decodeNullableSerializableElement<String>(descriptor, 9,StringSerializer,description)
                            bitMask = bitMask or 512
                        }
                        else -> {
                            // An index outside 0..9 is not declared by this descriptor, so
                            // decoding stops with UnknownFieldException carrying that index.
                            throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }
        // absent elements are left to the constructor's mask handling
        return CalendarEventDto(seen1=bitMask, id=id ?: "", title=title, eventType=eventType ?: "", status=status ?: "", date=date, dateEnd=dateEnd, isClosed=isClosed, openTime=openTime, closeTime=closeTime, description=description)
    }

    /**
     * Elements are written in index order. Each optional element is guarded by
     * shouldEncodeElementDefault, which lets the format force defaults out, or by a comparison
     * with the value treated here as the default: null for the nullable strings, "" for event_type
     * and status, and false for is_closed.
     */
    override fun serialize(encoder: Encoder, value: CalendarEventDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0,value.id)
            if (shouldEncodeElementDefault(descriptor,1) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 1,StringSerializer,value.title)
            }
            if (shouldEncodeElementDefault(descriptor,2) || value.eventType != "") {
                encodeStringElement(descriptor, 2,value.eventType)
            }
            if (shouldEncodeElementDefault(descriptor,3) || value.status != "") {
                encodeStringElement(descriptor, 3,value.status)
            }
            if (shouldEncodeElementDefault(descriptor,4) || value.date != null) {
                encodeNullableSerializableElement(descriptor, 4,StringSerializer,value.date)
            }
            if (shouldEncodeElementDefault(descriptor,5) || value.dateEnd != null) {
                encodeNullableSerializableElement(descriptor, 5,StringSerializer,value.dateEnd)
            }
            // Unless defaults are forced, isClosed = false is not written; reading it back gives
            // false again from the initial value of isClosed in deserialize.
            if (shouldEncodeElementDefault(descriptor,6) || value.isClosed) {
                encodeBooleanElement(descriptor, 6,value.isClosed)
            }
            if (shouldEncodeElementDefault(descriptor,7) || value.openTime != null) {
                encodeNullableSerializableElement(descriptor, 7,StringSerializer,value.openTime)
            }
            if (shouldEncodeElementDefault(descriptor,8) || value.closeTime != null) {
                encodeNullableSerializableElement(descriptor, 8,StringSerializer,value.closeTime)
            }
            if (shouldEncodeElementDefault(descriptor,9) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 9,StringSerializer,value.description)
            }
        }
    }
}

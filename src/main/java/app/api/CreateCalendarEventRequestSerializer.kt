/*
 * Converts CreateCalendarEventRequest values to and from an eight-field structure in any
 * kotlinx.serialization format. Title, event_type and date must be present. Date_end, is_closed,
 * open_time, close_time and description are optional, and all of these except is_closed may be
 * null. The descriptor order fixes the numeric index each field uses in childSerializers,
 * deserialize and serialize, so the three must change together. Decoding gathers values plus a
 * presence bit mask and passes both to the request's constructor. Encoding leaves out optional
 * fields that hold their comparison values unless the format asks for defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateCalendarEventRequestSerializer : GeneratedSerializer<CreateCalendarEventRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.infrastructure.bersihir.api.CreateCalendarEventRequest", CreateCalendarEventRequestSerializer, 8).apply {
        addElement("title", false)
        addElement("event_type", false)
        addElement("date", false)
        addElement("date_end", true)
        addElement("is_closed", true)
        addElement("open_time", true)
        addElement("close_time", true)
        addElement("description", true)
    }

    /**
     * Element serializers by index. Is_closed uses the primitive boolean serializer, and the four
     * optional strings use nullable wrappers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        BooleanSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(
        decoder: Decoder
    ): CreateCalendarEventRequest {

        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // When true, the format supplies every field in descriptor order, so all eight are read in
        // one straight pass. Otherwise indices are requested one at a time.
        val isDefaultArguments = compositeInput.decodeSequentially()
        var localTitle: String? = null
        var localEventType: String? = null
        var localDate: String? = null
        var localDateEnd: String? = null
        // Starts as false rather than null because the field is a primitive Boolean. If is_closed
        // is absent, the local stays false and bit 16 stays clear.
        var localIsClosed: Boolean = false
        var localOpenTime: String? = null
        var localCloseTime: String? = null
        var localDescription: String? = null
        // Presence mask with bit i for field index i. Input with title, event_type, date and
        // is_closed yields 1 + 2 + 4 + 16 = 23, while the three required fields alone yield 7.
        var bitFlags: Int = 0
        done@ while (true) {
            when (isDefaultArguments) {
                true -> {
                    localTitle = compositeInput.decodeStringElement(descriptor, 0)
                    bitFlags = bitFlags or 1
                    localEventType = compositeInput.decodeStringElement(descriptor, 1)
                    bitFlags = bitFlags or 2
                    localDate = compositeInput.decodeStringElement(descriptor, 2)
                    bitFlags = bitFlags or 4
                    localDateEnd = compositeInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, localDateEnd)
                    bitFlags = bitFlags or 8
                    localIsClosed = compositeInput.decodeBooleanElement(descriptor, 4)
                    bitFlags = bitFlags or 16
                    localOpenTime = compositeInput.decodeNullableSerializableElement(descriptor, 5, StringSerializer, localOpenTime)
                    bitFlags = bitFlags or 32
                    localCloseTime = compositeInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer, localCloseTime)
                    bitFlags = bitFlags or 64
                    localDescription = compositeInput.decodeNullableSerializableElement(descriptor, 7, StringSerializer, localDescription)
                    bitFlags = bitFlags or 128
                    break
                }
                else -> {
                    // Fields may arrive in any order here, and DECODE_DONE ends the loop once the
                    // structure is exhausted.
                    val index = compositeInput.decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> {
                        }
                    }
                    // Repeating a key replaces the earlier value and keeps its bit. An index the
                    // descriptor does not define throws UnknownFieldException.
                    when (index) {
                        0 -> {
                            localTitle = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 1
                        }
                        1 -> {
                            localEventType = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 2
                        }
                        2 -> {
                            localDate = compositeInput.decodeStringElement(descriptor, index)
                            bitFlags = bitFlags or 4
                        }
                        3 -> {
                            localDateEnd = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localDateEnd)
                            bitFlags = bitFlags or 8
                        }
                        4 -> {
                            localIsClosed = compositeInput.decodeBooleanElement(descriptor, index)
                            bitFlags = bitFlags or 16
                        }
                        5 -> {
                            localOpenTime = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localOpenTime)
                            bitFlags = bitFlags or 32
                        }
                        6 -> {
                            localCloseTime = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localCloseTime)
                            bitFlags = bitFlags or 64
                        }
                        7 -> {
                            localDescription = compositeInput.decodeNullableSerializableElement(descriptor, index, StringSerializer, localDescription)
                            bitFlags = bitFlags or 128
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // After the mask, the arguments follow descriptor order: localIsClosed is passed as a
        // plain Boolean and the rest as possibly null strings.
        return CreateCalendarEventRequest(bitFlags, localTitle, localEventType, localDate, localDateEnd, localIsClosed, localOpenTime, localCloseTime, localDescription)
    }

    override fun serialize(
        encoder: Encoder,
        value: CreateCalendarEventRequest
    ) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // Title, event_type and date are written unconditionally, in index order.
        compositeOutput.encodeStringElement(descriptor, 0, value.title)
        compositeOutput.encodeStringElement(descriptor, 1, value.eventType)
        compositeOutput.encodeStringElement(descriptor, 2, value.date)
        // Optional fields are written only when the encoder asks for defaults or the value is not
        // null, or not false for is_closed. Example with defaults off: date_end null, is_closed
        // false, open_time "09:00", close_time null and description null emit only title,
        // event_type, date and open_time.
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.dateEnd != null) compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.dateEnd)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.isClosed != false) compositeOutput.encodeBooleanElement(descriptor, 4, value.isClosed)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.openTime != null) compositeOutput.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.openTime)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.closeTime != null) compositeOutput.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.closeTime)
        if(compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.description != null) compositeOutput.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.description)
        compositeOutput.endStructure(descriptor)
    }
}

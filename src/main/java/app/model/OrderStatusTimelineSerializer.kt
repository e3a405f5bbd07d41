/*
 * Converts OrderStatusTimeline records to and from kotlinx.serialization formats by hand,
 * describing each record as a structure of 24 indexed elements. The descriptor fixes each
 * element's name and index. childSerializers gives the serializer for each index, and deserialize
 * and serialize address elements by the same indices, so all four must change together. Decoding
 * collects values into local variables, records in a bitmask which indices arrived, and passes the
 * mask with the values to the OrderStatusTimeline constructor. Encoding writes every element in
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.ActivityType
import app.laundry.TimelineEntryTypeSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import app.serialization.InstantSerializer
import app.serialization.LocalDateTimeSerializer
import finance.OrderStatusTimeline

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization API. The unchecked-cast suppression covers the casts of
 * OrderStatusTimeline.childSerializers[23] to a map serializer in deserialize and serialize.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object OrderStatusTimelineSerializer : GeneratedSerializer<OrderStatusTimeline> {
    /**
     * The last constructor argument is the element count and must equal the number of addElement
     * calls below. Passing this lets the descriptor look up child element descriptors through
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.OrderStatusTimeline", this, 24).apply {
        // Each element's index is its position in this list, so id is 0, title is 10 and metadata
        // is 23. The false flag marks every element as not optional.
        addElement("id", false)
        addElement("orderId", false)
        addElement("entryType", false)
        addElement("fromStatus", false)
        addElement("toStatus", false)
        addElement("occurredAt", false)
        addElement("actorType", false)
        addElement("actorId", false)
        addElement("actorName", false)
        addElement("actorRole", false)
        addElement("title", false)
        addElement("description", false)
        addElement("latitude", false)
        addElement("longitude", false)
        addElement("locationName", false)
        addElement("isCustomerVisible", false)
        addElement("isProviderVisible", false)
        addElement("isAgentVisible", false)
        addElement("attachments", false)
        addElement("durationMinutes", false)
        addElement("channel", false)
        addElement("deviceInfo", false)
        addElement("ipAddress", false)
        addElement("metadata", false)
    }

    /**
     * Position i holds the serializer for element i, and a .nullable wrapper lets that element
     * carry an explicit null. The last entry is OrderStatusTimeline's own childSerializers[23],
     * the same entry that deserialize and serialize cast and use for metadata.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        TimelineEntryTypeSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        InstantSerializer,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        JsonElement.serializer(),
        Int.serializer().nullable,
        String.serializer().nullable,
        JsonElement.serializer(),
        String.serializer().nullable,
        OrderStatusTimeline.childSerializers[23]
    )

    /**
     * Reads one record. Every local starts as null, except the three visibility flags, which start
     * as false. Each local is filled when its element is decoded, and all of them go to the
     * constructor whether or not their element appeared in the input.
     */
    override fun deserialize(decoder: Decoder): OrderStatusTimeline {
        // Element i sets bit 1 shl i. For example, input holding only id, orderId and title gives
        // 0x1 or 0x2 or 0x400 = 0x403.
        var seen = 0
        var id: String? = null
        var orderId: String? = null
        var entryType: ActivityType? = null
        var fromStatus: String? = null
        var toStatus: String? = null
        var occurredAt: Instant? = null
        var actorType: String? = null
        var actorId: String? = null
        var actorName: String? = null
        var actorRole: String? = null
        var title: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var locationName: String? = null
        // These flags start false rather than null, so an absent element still hands false to the
        // constructor, while its bit in seen stays clear.
        var isCustomerVisible: Boolean = false
        var isProviderVisible: Boolean = false
        var isAgentVisible: Boolean = false
        var attachments: JsonElement? = null
        var durationMinutes: Int? = null
        var channel: String? = null
        var deviceInfo: JsonElement? = null
        var ipAddress: String? = null
        var metadata: Map<String, JsonElement?>? = null
        // All reads go through the composite decoder returned by beginStructure, which stays open
        // until endStructure below.
        with(decoder.beginStructure(descriptor)) {
            // In sequential mode the code reads indices 0 to 23 in order without asking which
            // element comes next, so the input must hold every element in descriptor order. No
            // earlier value exists, hence null as the old-value argument.
            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                orderId = decodeStringElement(descriptor, 1)
                entryType = decodeSerializableElement<ActivityType>(descriptor, 2, TimelineEntryTypeSerializer, null)
                fromStatus = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                toStatus = decodeNullableSerializableElement(descriptor, 4, String.serializer())
                occurredAt = decodeSerializableElement<Instant>(descriptor, 5, InstantSerializer, null)
                actorType = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                actorId = decodeNullableSerializableElement(descriptor, 7, String.serializer())
                actorName = decodeNullableSerializableElement(descriptor, 8, String.serializer())
                actorRole = decodeNullableSerializableElement(descriptor, 9, String.serializer())
                title = decodeStringElement(descriptor, 10)
                description = decodeNullableSerializableElement(descriptor, 11, String.serializer())
                latitude = decodeNullableSerializableElement(descriptor, 12, Double.serializer())
                longitude = decodeNullableSerializableElement(descriptor, 13, Double.serializer())
                locationName = decodeNullableSerializableElement(descriptor, 14, String.serializer())
                isCustomerVisible = decodeBooleanElement(descriptor, 15)
                isProviderVisible = decodeBooleanElement(descriptor, 16)
                isAgentVisible = decodeBooleanElement(descriptor, 17)
                attachments = decodeSerializableElement(descriptor, 18, JsonElement.serializer(), null)
                durationMinutes = decodeNullableSerializableElement(descriptor, 19, Int.serializer())
                channel = decodeNullableSerializableElement(descriptor, 20, String.serializer())
                deviceInfo = decodeSerializableElement(descriptor, 21, JsonElement.serializer(), null)
                ipAddress = decodeNullableSerializableElement(descriptor, 22, String.serializer())
                metadata = decodeSerializableElement(descriptor, 23, OrderStatusTimeline.childSerializers[23] as KSerializer<Map<String, JsonElement?>>, null)
                // all 24 elements are present when decoding sequentially
                seen = 0xFFFFFF
            } else {
                // Otherwise the decoder names each element as it arrives, in any order. Elements
                // absent from the input are never visited, so their locals keep their starting
                // values.
                while (true) {
                    // -1 is the decoder's signal that the structure has no more elements. Any
                    // index outside 0 to 23 throws UnknownFieldException instead of being skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            id = decodeStringElement(descriptor, 0)
                            // Setting a bit with or is idempotent, so a repeated element leaves
                            // the mask unchanged.
                            seen = seen or 0x1
                        }
                        1 -> {
                            orderId = decodeStringElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            // The current entryType is passed as the old value, so a repeated
                            // element goes through the serializer with the earlier result
                            // available. For the plain string and boolean elements a repeat simply
                            // overwrites the earlier value.
                            entryType = decodeSerializableElement<ActivityType>(descriptor, 2, TimelineEntryTypeSerializer, entryType)
                            seen = seen or 0x4
                        }
                        3 -> {
                            fromStatus = decodeNullableSerializableElement(descriptor, 3, String.serializer(), fromStatus)
                            seen = seen or 0x8
                        }
                        4 -> {
                            toStatus = decodeNullableSerializableElement(descriptor, 4, String.serializer(), toStatus)
                            seen = seen or 0x10
                        }
                        5 -> {
                            occurredAt = decodeSerializableElement<Instant>(descriptor, 5, InstantSerializer, occurredAt)
                            seen = seen or 0x20
                        }
                        6 -> {
                            actorType = decodeNullableSerializableElement(descriptor, 6, String.serializer(), actorType)
                            seen = seen or 0x40
                        }
                        7 -> {
                            actorId = decodeNullableSerializableElement(descriptor, 7, String.serializer(), actorId)
                            seen = seen or 0x80
                        }
                        8 -> {
                            actorName = decodeNullableSerializableElement(descriptor, 8, String.serializer(), actorName)
                            seen = seen or 0x100
                        }
                        9 -> {
                            actorRole = decodeNullableSerializableElement(descriptor, 9, String.serializer(), actorRole)
                            seen = seen or 0x200
                        }
                        10 -> {
                            // title, like id and orderId, is read with the non-nullable string
                            // decoder, unlike the nullable text elements around it.
                            title = decodeStringElement(descriptor, 10)
                            seen = seen or 0x400
                        }
                        11 -> {
                            description = decodeNullableSerializableElement(descriptor, 11, String.serializer(), description)
                            seen = seen or 0x800
                        }
                        12 -> {
                            latitude = decodeNullableSerializableElement(descriptor, 12, Double.serializer(), latitude)
                            seen = seen or 0x1000
                        }
                        13 -> {
                            longitude = decodeNullableSerializableElement(descriptor, 13, Double.serializer(), longitude)
                            seen = seen or 0x2000
                        }
                        14 -> {
                            locationName = decodeNullableSerializableElement(descriptor, 14, String.serializer(), locationName)
                            seen = seen or 0x4000
                        }
                        15 -> {
                            isCustomerVisible = decodeBooleanElement(descriptor, 15)
                            seen = seen or 0x8000
                        }
                        16 -> {
                            isProviderVisible = decodeBooleanElement(descriptor, 16)
                            seen = seen or 0x10000
                        }
                        17 -> {
                            isAgentVisible = decodeBooleanElement(descriptor, 17)
                            seen = seen or 0x20000
                        }
                        18 -> {
                            attachments = decodeSerializableElement(descriptor, 18, JsonElement.serializer(), attachments)
                            seen = seen or 0x40000
                        }
                        19 -> {
                            durationMinutes = decodeNullableSerializableElement(descriptor, 19, Int.serializer(), durationMinutes)
                            seen = seen or 0x80000
                        }
                        20 -> {
                            channel = decodeNullableSerializableElement(descriptor, 20, String.serializer(), channel)
                            seen = seen or 0x100000
                        }
                        21 -> {
                            deviceInfo = decodeSerializableElement(descriptor, 21, JsonElement.serializer(), deviceInfo)
                            seen = seen or 0x200000
                        }
                        22 -> {
                            ipAddress = decodeNullableSerializableElement(descriptor, 22, String.serializer(), ipAddress)
                            seen = seen or 0x400000
                        }
                        23 -> {
                            // The metadata element reads through the same childSerializers entry
                            // as the list above, so the declared and the used serializer stay the
                            // same.
                            metadata = decodeSerializableElement(descriptor, 23, OrderStatusTimeline.childSerializers[23] as KSerializer<Map<String, JsonElement?>>, metadata)
                            seen = seen or 0x800000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // endStructure has to follow both the loop and the sequential block, so the decoder
            // finishes this record before the caller reads on.
            endStructure(descriptor)
        }
        // seen is passed first, ahead of the 24 values in descriptor index order. In sequential
        // mode it is 0xFFFFFF, with all 24 low bits set.
        return OrderStatusTimeline(seen, id, orderId, entryType, fromStatus, toStatus, occurredAt, actorType, actorId, actorName, actorRole, title, description, latitude, longitude, locationName, isCustomerVisible, isProviderVisible, isAgentVisible, attachments, durationMinutes, channel, deviceInfo, ipAddress, metadata)
    }

    /**
     * Writes all 24 elements in index order on every call. encodeStructure opens the structure,
     * runs this block and then closes it. Nullable elements go through
     * encodeNullableSerializableElement, which leaves it to the format how a null is written.
     */
    override fun serialize(encoder: Encoder, value: OrderStatusTimeline) = encoder.encodeStructure(descriptor) {
        // Indices here must match the descriptor and deserialize. A shifted index would write a
        // value under another element's name and read it back into the wrong property.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.orderId)
        encodeSerializableElement(descriptor, 2, TimelineEntryTypeSerializer, value.entryType)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fromStatus)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.toStatus)
        // occurredAt must use the same serializer on both sides. Otherwise text written here would
        // not parse back into an Instant.
        encodeSerializableElement(descriptor, 5, InstantSerializer, value.occurredAt)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.actorType)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.actorId)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.actorName)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.actorRole)
        encodeStringElement(descriptor, 10, value.title)
        encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.description)
        encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.latitude)
        encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.longitude)
        encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.locationName)
        encodeBooleanElement(descriptor, 15, value.isCustomerVisible)
        encodeBooleanElement(descriptor, 16, value.isProviderVisible)
        encodeBooleanElement(descriptor, 17, value.isAgentVisible)
        // attachments and deviceInfo are written through JsonElement.serializer(), which works
        // only with a Json encoder, so records holding them encode only to JSON.
        encodeSerializableElement(descriptor, 18, JsonElement.serializer(), value.attachments)
        encodeNullableSerializableElement(descriptor, 19, Int.serializer(), value.durationMinutes)
        encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.channel)
        encodeSerializableElement(descriptor, 21, JsonElement.serializer(), value.deviceInfo)
        encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.ipAddress)
        // metadata is written with the same childSerializers[23] entry that deserialize uses, so a
        // value written here reads back through the same serializer.
        encodeSerializableElement(descriptor, 23, OrderStatusTimeline.childSerializers[23] as KSerializer<Map<String, JsonElement?>>, value.metadata)
    }
}

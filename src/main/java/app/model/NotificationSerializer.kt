/*
 * A hand-written kotlinx.serialization serializer for Notification that maps its 27 properties to
 * indexed elements and back. The descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all rely on that same index order. Decoding collects
 * values into locals and records each element read as a bit in an Int mask. It then passes that
 * mask and all 27 values to a Notification constructor. Encoding always writes every element in
 * index order, nulls included. The file-level suppression and the opt-in on the object allow use
 * of the library's internal generated-serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.json.JsonElement
import app.laundry.NotificationChannel
import app.laundry.NotificationChannelSerializer
import app.laundry.NotificationPrioritySerializer
import app.laundry.NotificationStatus
import app.laundry.NotificationStatusSerializer
import app.laundry.NotificationType
import app.laundry.NotificationTypeSerializer
import app.laundry.PriorityLevel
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
import app.serialization.InstantSerializer
import kotlinx.datetime.Instant
import finance.Notification

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are internal, experimental library API,
 * so both opt-ins are needed to use them here.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NotificationSerializer : GeneratedSerializer<Notification> {
    /**
     * The first argument is the serial name that formats see, which is separate from the Kotlin
     * class name. The 27 passed as the element count must equal the number of addElement calls
     * below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.Notification", this, 27).apply {
            // Element indexes follow call order, so id is 0 and metadata, the 27th call, is 26.
            // Moving or inserting a line here shifts every later index used in childSerializers,
            // deserialize and serialize.
            addElement("id", isOptional = false)
            addElement("userId", isOptional = false)
            addElement("notificationType", isOptional = false)
            addElement("channel", isOptional = false)
            addElement("title", isOptional = false)
            addElement("body", isOptional = false)
            addElement("imageUrl", isOptional = false)
            addElement("actionUrl", isOptional = false)
            addElement("actionType", isOptional = false)
            addElement("referenceType", isOptional = false)
            addElement("referenceId", isOptional = false)
            addElement("status", isOptional = false)
            addElement("scheduledAt", isOptional = false)
            addElement("sentAt", isOptional = false)
            addElement("deliveredAt", isOptional = false)
            addElement("readAt", isOptional = false)
            addElement("failedAt", isOptional = false)
            addElement("failureReason", isOptional = false)
            addElement("retryCount", isOptional = false)
            addElement("externalId", isOptional = false)
            addElement("priority", isOptional = false)
            addElement("isActionable", isOptional = false)
            addElement("actionTaken", isOptional = false)
            addElement("actionTakenAt", isOptional = false)
            addElement("isDismissed", isOptional = false)
            addElement("dismissedAt", isOptional = false)
            // Index 26 is the same slot that metadataSerializer reads from
            // Notification.childSerializers.
            addElement("metadata", isOptional = false)
        }

    /**
     * The cast is unchecked because childSerializers holds KSerializer<*>. Because this is a
     * getter, the array is read on every access rather than stored when the object is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val metadataSerializer: KSerializer<Map<String, JsonElement?>>
        get() = Notification.childSerializers[26] as KSerializer<Map<String, JsonElement?>>

    /**
     * Entry i must be the serializer for descriptor element i. Nullable properties are wrapped
     * with .nullable, so the element types here mirror the nullability used in deserialize and
     * serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        NotificationTypeSerializer,
        NotificationChannelSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        NotificationStatusSerializer,
        InstantSerializer.nullable,
        InstantSerializer.nullable,
        InstantSerializer.nullable,
        InstantSerializer.nullable,
        InstantSerializer.nullable,
        String.serializer().nullable,
        Int.serializer(),
        String.serializer().nullable,
        NotificationPrioritySerializer,
        Boolean.serializer(),
        Boolean.serializer(),
        InstantSerializer.nullable,
        Boolean.serializer(),
        InstantSerializer.nullable,
        metadataSerializer
    )

    /**
     * decodeStructure opens the structure for this descriptor, runs the block and ends the
     * structure before returning the built Notification.
     */
    override fun deserialize(decoder: Decoder): Notification = decoder.decodeStructure(descriptor) {
        // Bit mask of the fields read, passed on to the constructor
        var seen = 0
        // Non-nullable properties are held as nullable locals. That way an element that never
        // arrives is still null when the constructor is called.
        var id: String? = null
        var userId: String? = null
        var notificationType: NotificationType? = null
        var channel: NotificationChannel? = null
        var title: String? = null
        var body: String? = null
        var imageUrl: String? = null
        var actionUrl: String? = null
        var actionType: String? = null
        var referenceType: String? = null
        var referenceId: String? = null
        var status: NotificationStatus? = null
        var scheduledAt: Instant? = null
        var sentAt: Instant? = null
        var deliveredAt: Instant? = null
        var readAt: Instant? = null
        var failedAt: Instant? = null
        var failureReason: String? = null
        // Primitive elements start at 0 or false. An absent one is told apart from a real 0 or
        // false only by its bit in the mask staying clear.
        var retryCount = 0
        var externalId: String? = null
        var priority: PriorityLevel? = null
        var isActionable = false
        var actionTaken = false
        var actionTakenAt: Instant? = null
        var isDismissed = false
        var dismissedAt: Instant? = null
        var metadata: Map<String, JsonElement?>? = null

        // A decoder returns true here only if it promises to deliver every element in index order.
        // This branch reads all 27 directly, with no index loop.
        if (decodeSequentially()) {
            id = decodeStringElement(descriptor, 0)
            userId = decodeStringElement(descriptor, 1)
            // The previous value is null because nothing has been decoded yet in this branch.
            notificationType = decodeSerializableElement(descriptor, 2, NotificationTypeSerializer, null)
            channel = decodeSerializableElement(descriptor, 3, NotificationChannelSerializer, null)
            title = decodeStringElement(descriptor, 4)
            body = decodeStringElement(descriptor, 5)
            imageUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            actionUrl = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            actionType = decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            referenceType = decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            referenceId = decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            status = decodeSerializableElement(descriptor, 11, NotificationStatusSerializer, null)
            scheduledAt = decodeNullableSerializableElement(descriptor, 12, InstantSerializer, null)
            sentAt = decodeNullableSerializableElement(descriptor, 13, InstantSerializer, null)
            deliveredAt = decodeNullableSerializableElement(descriptor, 14, InstantSerializer, null)
            readAt = decodeNullableSerializableElement(descriptor, 15, InstantSerializer, null)
            failedAt = decodeNullableSerializableElement(descriptor, 16, InstantSerializer, null)
            failureReason = decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
            retryCount = decodeIntElement(descriptor, 18)
            externalId = decodeNullableSerializableElement(descriptor, 19, String.serializer(), null)
            priority = decodeSerializableElement(descriptor, 20, NotificationPrioritySerializer, null)
            isActionable = decodeBooleanElement(descriptor, 21)
            actionTaken = decodeBooleanElement(descriptor, 22)
            actionTakenAt = decodeNullableSerializableElement(descriptor, 23, InstantSerializer, null)
            isDismissed = decodeBooleanElement(descriptor, 24)
            dismissedAt = decodeNullableSerializableElement(descriptor, 25, InstantSerializer, null)
            // The map itself is decoded as non-null, while its JsonElement values may be null, as
            // the serializer type allows.
            metadata = decodeSerializableElement(descriptor, 26, metadataSerializer, null)
            // All 27 fields present
            seen = 0x7FFFFFF
        } else {
            // Elements may arrive in any order, and missing ones are simply never visited. The
            // loop runs until the decoder reports DECODE_DONE.
            loop@ while (true) {
                // Any index outside 0..26 falls to the else branch and raises
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The bit for index i is 1 shl i. For example, id at index 0 sets 0x1 and
                    // userId at index 1 sets 0x2.
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { userId = decodeStringElement(descriptor, 1); seen = seen or 0x2 }
                    // For object-valued elements, the current local is passed as the previous
                    // value. If the same element appears twice, the decoder receives what was read
                    // before.
                    2 -> { notificationType = decodeSerializableElement(descriptor, 2, NotificationTypeSerializer, notificationType); seen = seen or 0x4 }
                    3 -> { channel = decodeSerializableElement(descriptor, 3, NotificationChannelSerializer, channel); seen = seen or 0x8 }
                    4 -> { title = decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { body = decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { imageUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer(), imageUrl); seen = seen or 0x40 }
                    7 -> { actionUrl = decodeNullableSerializableElement(descriptor, 7, String.serializer(), actionUrl); seen = seen or 0x80 }
                    8 -> { actionType = decodeNullableSerializableElement(descriptor, 8, String.serializer(), actionType); seen = seen or 0x100 }
                    9 -> { referenceType = decodeNullableSerializableElement(descriptor, 9, String.serializer(), referenceType); seen = seen or 0x200 }
                    10 -> { referenceId = decodeNullableSerializableElement(descriptor, 10, String.serializer(), referenceId); seen = seen or 0x400 }
                    11 -> { status = decodeSerializableElement(descriptor, 11, NotificationStatusSerializer, status); seen = seen or 0x800 }
                    12 -> { scheduledAt = decodeNullableSerializableElement(descriptor, 12, InstantSerializer, scheduledAt); seen = seen or 0x1000 }
                    13 -> { sentAt = decodeNullableSerializableElement(descriptor, 13, InstantSerializer, sentAt); seen = seen or 0x2000 }
                    14 -> { deliveredAt = decodeNullableSerializableElement(descriptor, 14, InstantSerializer, deliveredAt); seen = seen or 0x4000 }
                    15 -> { readAt = decodeNullableSerializableElement(descriptor, 15, InstantSerializer, readAt); seen = seen or 0x8000 }
                    // As a traced example, failedAt is index 16, so it sets 1 shl 16 = 0x10000.
                    16 -> { failedAt = decodeNullableSerializableElement(descriptor, 16, InstantSerializer, failedAt); seen = seen or 0x10000 }
                    17 -> { failureReason = decodeNullableSerializableElement(descriptor, 17, String.serializer(), failureReason); seen = seen or 0x20000 }
                    // If retryCount appears more than once, the later value overwrites the earlier
                    // one. The bit is simply set again.
                    18 -> { retryCount = decodeIntElement(descriptor, 18); seen = seen or 0x40000 }
                    19 -> { externalId = decodeNullableSerializableElement(descriptor, 19, String.serializer(), externalId); seen = seen or 0x80000 }
                    20 -> { priority = decodeSerializableElement(descriptor, 20, NotificationPrioritySerializer, priority); seen = seen or 0x100000 }
                    21 -> { isActionable = decodeBooleanElement(descriptor, 21); seen = seen or 0x200000 }
                    22 -> { actionTaken = decodeBooleanElement(descriptor, 22); seen = seen or 0x400000 }
                    23 -> { actionTakenAt = decodeNullableSerializableElement(descriptor, 23, InstantSerializer, actionTakenAt); seen = seen or 0x800000 }
                    24 -> { isDismissed = decodeBooleanElement(descriptor, 24); seen = seen or 0x1000000 }
                    25 -> { dismissedAt = decodeNullableSerializableElement(descriptor, 25, InstantSerializer, dismissedAt); seen = seen or 0x2000000 }
                    // metadata is the highest index, 26, and sets 0x4000000. ORing every bit from
                    // 0x1 up to this one gives the same 0x7FFFFFF as the sequential branch.
                    26 -> { metadata = decodeSerializableElement(descriptor, 26, metadataSerializer, metadata); seen = seen or 0x4000000 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // The mask comes first, followed by the 27 values in descriptor index order. Reordering
        // either list without the other pairs values with the wrong properties. Unread
        // non-nullable values reach this call as null, so the mask is the only record of which
        // values were decoded.
        Notification(
            seen,
            id,
            userId,
            notificationType,
            channel,
            title,
            body,
            imageUrl,
            actionUrl,
            actionType,
            referenceType,
            referenceId,
            status,
            scheduledAt,
            sentAt,
            deliveredAt,
            readAt,
            failedAt,
            failureReason,
            retryCount,
            externalId,
            priority,
            isActionable,
            actionTaken,
            actionTakenAt,
            isDismissed,
            dismissedAt,
            metadata
        )
    }

    /**
     * encodeStructure begins the structure, writes the elements and ends it. Nothing is skipped
     * here, not even nulls or default values, so output always carries all 27 elements in index
     * order.
     */
    override fun serialize(encoder: Encoder, value: Notification) = encoder.encodeStructure(descriptor) {
        // Non-nullable String properties use the primitive string encoder directly.
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.userId)
        encodeSerializableElement(descriptor, 2, NotificationTypeSerializer, value.notificationType)
        encodeSerializableElement(descriptor, 3, NotificationChannelSerializer, value.channel)
        encodeStringElement(descriptor, 4, value.title)
        encodeStringElement(descriptor, 5, value.body)
        // The nullable variant lets the format write its own null marker when imageUrl is absent,
        // rather than leaving the element out.
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.imageUrl)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.actionUrl)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.actionType)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.referenceType)
        encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.referenceId)
        encodeSerializableElement(descriptor, 11, NotificationStatusSerializer, value.status)
        encodeNullableSerializableElement(descriptor, 12, InstantSerializer, value.scheduledAt)
        encodeNullableSerializableElement(descriptor, 13, InstantSerializer, value.sentAt)
        encodeNullableSerializableElement(descriptor, 14, InstantSerializer, value.deliveredAt)
        encodeNullableSerializableElement(descriptor, 15, InstantSerializer, value.readAt)
        encodeNullableSerializableElement(descriptor, 16, InstantSerializer, value.failedAt)
        encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.failureReason)
        // retryCount is written as a plain Int, matching decodeIntElement at index 18 in
        // deserialize.
        encodeIntElement(descriptor, 18, value.retryCount)
        encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.externalId)
        // The priority property holds a PriorityLevel, and it is written with
        // NotificationPrioritySerializer, the same serializer childSerializers lists at index 20.
        encodeSerializableElement(descriptor, 20, NotificationPrioritySerializer, value.priority)
        encodeBooleanElement(descriptor, 21, value.isActionable)
        encodeBooleanElement(descriptor, 22, value.actionTaken)
        encodeNullableSerializableElement(descriptor, 23, InstantSerializer, value.actionTakenAt)
        encodeBooleanElement(descriptor, 24, value.isDismissed)
        encodeNullableSerializableElement(descriptor, 25, InstantSerializer, value.dismissedAt)
        // metadata is encoded with the same serializer that deserialize uses at index 26. That
        // keeps the map's encoded form symmetric between writing and reading.
        encodeSerializableElement(descriptor, 26, metadataSerializer, value.metadata)
    }
}

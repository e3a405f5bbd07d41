/*
 * Converts a 17-element timeline entry between a kotlinx.serialization format and
 * TimelineEntryDto, mapping snake_case names such as "order_id" and "is_customer_visible" to
 * indices 0 to 16. childSerializers, the descriptor, the decoding branches and the encoding calls
 * all rely on that same index order, so moving an element means changing all four places together.
 * Decoding gathers values into locals plus a bit mask of the indices read, then passes both to the
 * TimelineEntryDto constructor. Encoding always writes the required elements and skips optional
 * ones that hold their default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class)
object TimelineEntryDtoSerializer : GeneratedSerializer<TimelineEntryDto> {
    /**
     * The 17 entries line up with the descriptor indices. Nullable serializers sit at 3, 4, 6 to
     * 9, 11 and 15, while attachments and metadata take any JsonElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableStringSerializer = String.serializer().nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            stringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            stringSerializer,
            nullableStringSerializer,
            Boolean.serializer(),
            Boolean.serializer(),
            JsonElement.serializer(),
            nullableStringSerializer,
            JsonElement.serializer(),
        )
    }

    /**
     * The second argument of addElement marks an element optional. id, order_id, occurred_at and
     * title are required, and the other thirteen may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bersihir.infrastructure.bersihir.api.TimelineEntryDto",
        generatedSerializer = this,
        elementsCount = 17
    ).apply {
        addElement("id", false)
        addElement("order_id", false)
        addElement("entry_type", true)
        addElement("from_status", true)
        addElement("to_status", true)
        addElement("occurred_at", false)
        addElement("actor_type", true)
        addElement("actor_id", true)
        addElement("actor_name", true)
        addElement("actor_role", true)
        addElement("title", false)
        addElement("description", true)
        addElement("is_customer_visible", true)
        addElement("is_provider_visible", true)
        addElement("attachments", true)
        addElement("channel", true)
        addElement("metadata", true)
    }

    override fun deserialize(decoder: Decoder): TimelineEntryDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var index = 0
        // Every local starts as null or false, and a local keeps that value if its element never
        // arrives. Only a clear bit in the mask distinguishes a missing element from a false or
        // null one, for example a missing is_customer_visible.
        var id: String? = null
        var orderId: String? = null
        var entryType: String? = null
        var fromStatus: String? = null
        var toStatus: String? = null
        var occurredAt: String? = null
        var actorType: String? = null
        var actorId: String? = null
        var actorName: String? = null
        var actorRole: String? = null
        var title: String? = null
        var description: String? = null
        var isCustomerVisible = false
        var isProviderVisible = false
        var attachments: JsonElement? = null
        var channel: String? = null
        var metadata: JsonElement? = null
        // Sequential decoding reads all 17 elements in index order with null previous values. It
        // then sets the mask to 131071, which is 2^17 − 1, so bits 0 to 16 are all set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            orderId = compositeDecoder.decodeStringElement(descriptor, 1)
            entryType = compositeDecoder.decodeStringElement(descriptor, 2)
            fromStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            toStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            occurredAt = compositeDecoder.decodeStringElement(descriptor, 5)
            actorType = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            actorId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            actorName = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            actorRole = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            title = compositeDecoder.decodeStringElement(descriptor, 10)
            description = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            isCustomerVisible = compositeDecoder.decodeBooleanElement(descriptor, 12)
            isProviderVisible = compositeDecoder.decodeBooleanElement(descriptor, 13)
            attachments = compositeDecoder.decodeSerializableElement(descriptor, 14, JsonElement.serializer(), null)
            channel = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            metadata = compositeDecoder.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), null)
            index = 131071
        } else {
            var done = false
            while (!done) {
                // In the keyed path, each index may arrive in any order or not at all. DECODE_DONE
                // ends the loop, and any index outside 0 to 16 throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        index = index or (1 shl 0)
                    }
                    1 -> {
                        orderId = compositeDecoder.decodeStringElement(descriptor, 1)
                        index = index or (1 shl 1)
                    }
                    2 -> {
                        // entry_type is optional in the descriptor but is read with
                        // decodeStringElement, so a present value is taken as a non-null string.
                        entryType = compositeDecoder.decodeStringElement(descriptor, 2)
                        index = index or (1 shl 2)
                    }
                    3 -> {
                        // Each nullable element passes its current local as previousValue, so a
                        // repeated key is decoded with the earlier value available. An explicit
                        // null in the input leaves the local null but still sets the bit, so the
                        // mask records the element as present.
                        fromStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), fromStatus)
                        index = index or (1 shl 3)
                    }
                    4 -> {
                        toStatus = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), toStatus)
                        index = index or (1 shl 4)
                    }
                    5 -> {
                        occurredAt = compositeDecoder.decodeStringElement(descriptor, 5)
                        index = index or (1 shl 5)
                    }
                    6 -> {
                        actorType = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), actorType)
                        index = index or (1 shl 6)
                    }
                    7 -> {
                        actorId = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), actorId)
                        index = index or (1 shl 7)
                    }
                    8 -> {
                        actorName = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), actorName)
                        index = index or (1 shl 8)
                    }
                    9 -> {
                        actorRole = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(), actorRole)
                        index = index or (1 shl 9)
                    }
                    10 -> {
                        title = compositeDecoder.decodeStringElement(descriptor, 10)
                        index = index or (1 shl 10)
                    }
                    11 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), description)
                        index = index or (1 shl 11)
                    }
                    12 -> {
                        // Booleans are read directly, and a repeated key simply overwrites the
                        // earlier value.
                        isCustomerVisible = compositeDecoder.decodeBooleanElement(descriptor, 12)
                        index = index or (1 shl 12)
                    }
                    13 -> {
                        isProviderVisible = compositeDecoder.decodeBooleanElement(descriptor, 13)
                        index = index or (1 shl 13)
                    }
                    14 -> {
                        // attachments uses the non-null JsonElement serializer, so any JSON value
                        // is accepted, whether an object, an array or a primitive.
                        attachments = compositeDecoder.decodeSerializableElement(descriptor, 14, JsonElement.serializer(), attachments)
                        index = index or (1 shl 14)
                    }
                    15 -> {
                        channel = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), channel)
                        index = index or (1 shl 15)
                    }
                    16 -> {
                        metadata = compositeDecoder.decodeSerializableElement(descriptor, 16, JsonElement.serializer(), metadata)
                        index = index or (1 shl 16)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element read.
        compositeDecoder.endStructure(descriptor)
        // The mask is passed first, followed by the 17 values in descriptor index order.
        return TimelineEntryDto(
            index,
            id,
            orderId,
            entryType,
            fromStatus,
            toStatus,
            occurredAt,
            actorType,
            actorId,
            actorName,
            actorRole,
            title,
            description,
            isCustomerVisible,
            isProviderVisible,
            attachments,
            channel,
            metadata,
        )
    }

    override fun serialize(encoder: Encoder, value: TimelineEntryDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // id, order_id, occurred_at and title are required and are written unconditionally.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.orderId)
        // An optional element is written when shouldEncodeElementDefault returns true for its
        // index, as it does under Json's encodeDefaults, or when its value differs from the
        // default. For entry_type the compared value is "status_change", so an entry of that type
        // omits the field under default settings.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.entryType != "status_change") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.entryType)
        }
        // For the nullable strings the compared value is null, so a null fromStatus is omitted
        // rather than written as an explicit null unless defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.fromStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.fromStatus)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.toStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.toStatus)
        }
        compositeEncoder.encodeStringElement(descriptor, 5, value.occurredAt)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.actorType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.actorType)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.actorId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.actorId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.actorName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.actorName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.actorRole != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.actorRole)
        }
        compositeEncoder.encodeStringElement(descriptor, 10, value.title)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.description)
        }
        // The check is negated because true is the omitted value, so by default only false is
        // written. An isCustomerVisible of false yields "is_customer_visible": false, while true
        // yields no key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || !value.isCustomerVisible) {
            compositeEncoder.encodeBooleanElement(descriptor, 12, value.isCustomerVisible)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || !value.isProviderVisible) {
            compositeEncoder.encodeBooleanElement(descriptor, 13, value.isProviderVisible)
        }
        // The comparison is by content against a JsonObject with no keys. An empty object is
        // therefore skipped, while an empty JsonArray or JsonNull is not equal to it and is
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.attachments != JsonObject(emptyMap())) {
            compositeEncoder.encodeSerializableElement(descriptor, 14, JsonElement.serializer(), value.attachments)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.channel != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.channel)
        }
        // metadata follows the same rule as attachments.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.metadata != JsonObject(emptyMap())) {
            compositeEncoder.encodeSerializableElement(descriptor, 16, JsonElement.serializer(), value.metadata)
        }
        // Closes the structure opened at the start of serialize.
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Converts CustomerLoyaltyTransaction to and from any kotlinx.serialization format as a fixed
 * structure of 15 elements addressed by index. The descriptor sets each element's name and index,
 * and childSerializers, deserialize and serialize all repeat that same order, so the four must
 * change together. Deserializing reads elements either strictly in order or by index as the format
 * reports them, records each element read as one bit of a mask, and hands the mask with the
 * collected values to the class's seen-mask constructor. Serializing writes all 15 elements in
 * index order. The file-level suppression lets the code reach members that Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.laundry.PaymentStatus3 as LoyaltyTransactionStatus
import app.laundry.LoyaltyTransactionStatusSerializer
import app.laundry.LoyaltyTransactionType
import app.laundry.LoyaltyTransactionTypeSerializer
import app.serialization.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Serializer for [CustomerLoyaltyTransaction].
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CustomerLoyaltyTransactionSerializer : GeneratedSerializer<CustomerLoyaltyTransaction> {
    /**
     * The element count of 15 and the order of the addElement calls define indices 0 to 14. A new
     * field needs a new element here, a raised count, and a matching entry at the same index in
     * every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bersihir.domain.bersihir.entity.CustomerLoyaltyTransaction", this, 15
    ).apply {
        // Passing false marks each element as not optional, so the descriptor reports all 15 as
        // required even though several hold nullable values.
        addElement("id", false)
        addElement("loyaltyAccountId", false)
        addElement("transactionType", false)
        addElement("points", false)
        addElement("referenceType", false)
        addElement("referenceId", false)
        addElement("orderId", false)
        addElement("orderAmount", false)
        addElement("description", false)
        addElement("notes", false)
        addElement("expiresAt", false)
        addElement("status", false)
        addElement("adminId", false)
        addElement("data", false)
        addElement("metadata", false)
    }
    /**
     * Entry i must be the serializer used for element i in deserialize and serialize. Nullable
     * wrappers appear exactly where the element may be null: index 7, orderAmount, is a nullable
     * Double, while index 3, points, is a plain Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        LoyaltyTransactionTypeSerializer,
        Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            InstantSerializer.nullable,
        LoyaltyTransactionStatusSerializer,
            String.serializer().nullable,
        JsonElement.serializer(),
        CustomerLoyaltyTransaction.serializers[14] as KSerializer<Map<String, JsonElement?>>
    )
    /**
     * Each local starts as null, or 0 for points, and keeps that value if the input omits the
     * field. Only seenMask tells an omitted field apart from one that was present with null or
     * zero.
     */
    override fun deserialize(decoder: Decoder): CustomerLoyaltyTransaction = decoder.decodeStructure(descriptor) {
        // Bit i is set after element i is read, that is 1 shl i. For example, expiresAt at index
        // 10 sets 1024, metadata at index 14 sets 16384, and a complete read gives 32767.
        var seenMask = 0
        var id: String? = null
        var loyaltyAccountId: String? = null
        var transactionType: LoyaltyTransactionType? = null
        // A primitive Int cannot hold null, so points starts at 0 before decoding. Bit 8 alone
        // shows whether a 0 came from the input.
        var points = 0
        var referenceType: String? = null
        var referenceId: String? = null
        var orderId: String? = null
        var orderAmount: Double? = null
        var description: String? = null
        var notes: String? = null
        var expiresAt: Instant? = null
        var status: LoyaltyTransactionStatus? = null
        var adminId: String? = null
        var data: JsonElement? = null
        var metadata: Map<String, JsonElement?>? = null
        // When the decoder reports sequential support, this branch reads all 15 elements by
        // incrementing the index, without calling decodeElementIndex.
        if (decodeSequentially()) {
            id = decodeStringElement(descriptor, 0)
            seenMask = seenMask.or(1)
            loyaltyAccountId = decodeStringElement(descriptor, 1)
            seenMask = seenMask.or(2)
            // The current value is passed as the previous value that the API accepts. On this path
            // it is null, because each element is read once.
            transactionType = decodeSerializableElement(descriptor, 2, LoyaltyTransactionTypeSerializer, transactionType)
            seenMask = seenMask.or(4)
            points = decodeIntElement(descriptor, 3)
            seenMask = seenMask.or(8)
            referenceType = decodeNullableSerializableElement(descriptor, 4, String.serializer(), referenceType)
            seenMask = seenMask.or(16)
            referenceId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), referenceId)
            seenMask = seenMask.or(32)
            orderId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), orderId)
            seenMask = seenMask.or(64)
            orderAmount = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), orderAmount)
            seenMask = seenMask.or(128)
            description = decodeStringElement(descriptor, 8)
            seenMask = seenMask.or(256)
            notes = decodeNullableSerializableElement(descriptor, 9, String.serializer(), notes)
            seenMask = seenMask.or(512)
            expiresAt = decodeNullableSerializableElement(descriptor, 10, InstantSerializer, expiresAt)
            seenMask = seenMask.or(1024)
            status = decodeSerializableElement(descriptor, 11, LoyaltyTransactionStatusSerializer, status)
            seenMask = seenMask.or(2048)
            adminId = decodeNullableSerializableElement(descriptor, 12, String.serializer(), adminId)
            seenMask = seenMask.or(4096)
            data = decodeSerializableElement(descriptor, 13, JsonElement.serializer(), data)
            seenMask = seenMask.or(8192)
            // Element 14's serializer is taken from CustomerLoyaltyTransaction.serializers and
            // cast without a check, so that slot must hold a serializer for Map<String,
            // JsonElement?>.
            metadata = decodeSerializableElement(
                descriptor, 14,
                CustomerLoyaltyTransaction.serializers[14] as KSerializer<Map<String, JsonElement?>>, metadata
            )
            seenMask = seenMask.or(16384)
        } else {
            // Elements may arrive in any order and as any subset; each index routes to its own
            // branch. A repeated index overwrites the earlier value, and its bit, already set,
            // stays set.
            while (true) {
                val index = decodeElementIndex(descriptor)
                // -1 is the decoder's signal that the structure has no more elements. The loop
                // ends only here or through an exception.
                if (index == -1) break
                // Any index outside 0 to 14, including the code a format returns for an
                // unrecognised key, falls to the else branch and throws UnknownFieldException.
                when (index) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seenMask = seenMask.or(1)
                    }
                    1 -> {
                        loyaltyAccountId = decodeStringElement(descriptor, 1)
                        seenMask = seenMask.or(2)
                    }
                    2 -> {
                        transactionType = decodeSerializableElement(descriptor, 2, LoyaltyTransactionTypeSerializer, transactionType)
                        seenMask = seenMask.or(4)
                    }
                    3 -> {
                        points = decodeIntElement(descriptor, 3)
                        seenMask = seenMask.or(8)
                    }
                    4 -> {
                        referenceType = decodeNullableSerializableElement(descriptor, 4, String.serializer(), referenceType)
                        seenMask = seenMask.or(16)
                    }
                    5 -> {
                        referenceId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), referenceId)
                        seenMask = seenMask.or(32)
                    }
                    6 -> {
                        orderId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), orderId)
                        seenMask = seenMask.or(64)
                    }
                    7 -> {
                        orderAmount = decodeNullableSerializableElement(descriptor, 7, Double.serializer(), orderAmount)
                        seenMask = seenMask.or(128)
                    }
                    8 -> {
                        description = decodeStringElement(descriptor, 8)
                        seenMask = seenMask.or(256)
                    }
                    9 -> {
                        notes = decodeNullableSerializableElement(descriptor, 9, String.serializer(), notes)
                        seenMask = seenMask.or(512)
                    }
                    10 -> {
                        expiresAt = decodeNullableSerializableElement(descriptor, 10, InstantSerializer, expiresAt)
                        seenMask = seenMask.or(1024)
                    }
                    11 -> {
                        status = decodeSerializableElement(descriptor, 11, LoyaltyTransactionStatusSerializer, status)
                        seenMask = seenMask.or(2048)
                    }
                    12 -> {
                        adminId = decodeNullableSerializableElement(descriptor, 12, String.serializer(), adminId)
                        seenMask = seenMask.or(4096)
                    }
                    13 -> {
                        data = decodeSerializableElement(descriptor, 13, JsonElement.serializer(), data)
                        seenMask = seenMask.or(8192)
                    }
                    14 -> {
                        metadata = decodeSerializableElement(
                            descriptor, 14,
                            CustomerLoyaltyTransaction.serializers[14] as KSerializer<Map<String, JsonElement?>>, metadata
                        )
                        seenMask = seenMask.or(16384)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The constructor receives the mask as seen1 together with the possibly null values, so
        // how an absent element is treated is decided there.
        CustomerLoyaltyTransaction(
            seen1 = seenMask,
            id = id,
            loyaltyAccountId = loyaltyAccountId,
            transactionType = transactionType,
            points = points,
            referenceType = referenceType,
            referenceId = referenceId,
            orderId = orderId,
            orderAmount = orderAmount,
            description = description,
            notes = notes,
            expiresAt = expiresAt,
            status = status,
            adminId = adminId,
            `data` = data,
            metadata = metadata,
        )
    }
    /**
     * Every call writes all 15 elements in index order, and no element is skipped when it holds
     * null or a default. Nullable elements go through encodeNullableSerializableElement so that
     * null values are accepted.
     */
    override fun serialize(encoder: Encoder, value: CustomerLoyaltyTransaction): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.loyaltyAccountId)
        encodeSerializableElement(descriptor, 2, LoyaltyTransactionTypeSerializer, value.transactionType)
        encodeIntElement(descriptor, 3, value.points)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.referenceType)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.referenceId)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.orderId)
        encodeNullableSerializableElement(descriptor, 7, Double.serializer(), value.orderAmount)
        encodeStringElement(descriptor, 8, value.description)
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.notes)
        encodeNullableSerializableElement(descriptor, 10, InstantSerializer, value.expiresAt)
        encodeSerializableElement(descriptor, 11, LoyaltyTransactionStatusSerializer, value.status)
        encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.adminId)
        // The JsonElement serializer works only with JSON encoders and decoders, so data, and with
        // it the whole object, can be written and read only through a JSON format.
        encodeSerializableElement(descriptor, 13, JsonElement.serializer(), value.`data`)
        encodeSerializableElement(
            descriptor, 14,
            CustomerLoyaltyTransaction.serializers[14] as KSerializer<Map<String, JsonElement?>>, value.metadata
        )
    }
}

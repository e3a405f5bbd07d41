/*
 * Converts AccountingPost values to and from any kotlinx.serialization format as one structure of
 * 25 elements, indexed 0 to 24 from id to metadata. The descriptor fixes each element's name and
 * index, childSerializers gives one serializer per index, and deserialize and serialize walk those
 * same indices, so all four must stay in the same order. Decoding either reads every element in
 * order or loops over whatever indices the decoder reports, setting one bit per element read in an
 * Int mask that goes to AccountingPost's constructor along with the values. Encoding calls an
 * encode method for every index in order. Element 24, metadata, uses the serializer that
 * AccountingPost.childSerializers holds at index 24, while the other elements use serializers
 * named directly here.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import app.laundry.LedgerEntryType as PostingSourceType
import app.laundry.PostingSourceTypeSerializer
import app.laundry.PayoutStatus as PostingStatus
import app.laundry.PostingStatusSerializer
import app.laundry.TransactionKind as PostingType
import app.laundry.PostingTypeSerializer
import app.serialization.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement

/**
 * A single shared instance whose only property is the descriptor, so no state carries over from
 * one encode or decode call to the next.
 */
object AccountingPostSerializer : GeneratedSerializer<AccountingPost> {
    /**
     * Built once when the object is first used. The count 25 must equal the number of addElement
     * calls below, and passing this object in lets the descriptor reach childSerializers for each
     * element's own descriptor.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bersihir.domain.bersihir.entity.AccountingPost", this, 25).apply {
                // Every element is registered as non-optional, so the descriptor gives none of
                // them a default. The position of each call is that element's index, which decode
                // and encode use as literal numbers.
                addElement("id", isOptional = false)
                addElement("providerId", isOptional = false)
                addElement("outletId", isOptional = false)
                addElement("sourceType", isOptional = false)
                addElement("sourceId", isOptional = false)
                addElement("sourceReference", isOptional = false)
                addElement("journalId", isOptional = false)
                addElement("postingType", isOptional = false)
                addElement("postingStatus", isOptional = false)
                addElement("currency", isOptional = false)
                addElement("totalDebit", isOptional = false)
                addElement("totalCredit", isOptional = false)
                addElement("scheduledAt", isOptional = false)
                addElement("postedAt", isOptional = false)
                addElement("failedAt", isOptional = false)
                addElement("retryCount", isOptional = false)
                addElement("maxRetries", isOptional = false)
                addElement("nextRetryAt", isOptional = false)
                addElement("errorCode", isOptional = false)
                addElement("errorMessage", isOptional = false)
                addElement("reversesPostId", isOptional = false)
                addElement("reversedByPostId", isOptional = false)
                addElement("postedBy", isOptional = false)
                addElement("notes", isOptional = false)
                addElement("metadata", isOptional = false)
            }
    /**
     * Returns one serializer per descriptor index, with nullable wrappers exactly where the
     * matching AccountingPost value may be null. DoubleSerializer covers the two totals and
     * IntSerializer the two retry counters.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entry 24 of this array is used here, and the !! below throws NullPointerException
        // if that entry is null.
        val serializers = AccountingPost.childSerializers
        return arrayOf(
                StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                PostingSourceTypeSerializer,
                StringSerializer,
                StringSerializer.nullable,
                StringSerializer.nullable,
                PostingTypeSerializer,
                PostingStatusSerializer,
                StringSerializer,
                DoubleSerializer,
                DoubleSerializer,
                InstantSerializer.nullable,
                InstantSerializer.nullable,
                InstantSerializer.nullable,
                IntSerializer,
                IntSerializer,
                InstantSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                serializers[24]!!,
        )
    }

    /**
     * Reads one structure shaped by the descriptor and builds an AccountingPost. The decoder's
     * answer to decodeSequentially decides which of the two paths below runs.
     */
    override fun deserialize(decoder: Decoder): AccountingPost {
        val serialDesc = descriptor
        val beginStructure = decoder.beginStructure(serialDesc)
        val serializers = AccountingPost.childSerializers
        // Bit i set means element i was read. For example, bit 0 stands for id and bit 24 for
        // metadata.
        var bitMask0: Int
        // Declared nullable even where the property is non-null, because the looping path starts
        // every variable at null until its element arrives.
        var id: String?
        var providerId: String?
        var outletId: String?
        var sourceType: PostingSourceType?
        var sourceId: String?
        var sourceReference: String?
        var journalId: String?
        var postingType: PostingType?
        var postingStatus: PostingStatus?
        var currency: String?
        var totalDebit: Double
        var totalCredit: Double
        var scheduledAt: Instant?
        var postedAt: Instant?
        var failedAt: Instant?
        var retryCount: Int
        var maxRetries: Int
        var nextRetryAt: Instant?
        var errorCode: String?
        var errorMessage: String?
        var reversesPostId: String?
        var reversedByPostId: String?
        var postedBy: String?
        var notes: String?
        var metadata: Map<String, JsonElement?>?
        if (beginStructure.decodeSequentially()) {
            // Sequential path: the decoder reports that every element comes once in index order,
            // so each one is read with no index check and null as its previous value.
            id = beginStructure.decodeStringElement(serialDesc, 0)
            providerId = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, null)
            outletId = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, null)
            // sourceType, postingType and postingStatus are read with the non-nullable call,
            // matching their unwrapped entries in childSerializers.
            sourceType = beginStructure.decodeSerializableElement(serialDesc, 3, PostingSourceTypeSerializer, null)
            sourceId = beginStructure.decodeStringElement(serialDesc, 4)
            sourceReference = beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, null)
            journalId = beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, null)
            postingType = beginStructure.decodeSerializableElement(serialDesc, 7, PostingTypeSerializer, null)
            postingStatus = beginStructure.decodeSerializableElement(serialDesc, 8, PostingStatusSerializer, null)
            currency = beginStructure.decodeStringElement(serialDesc, 9)
            // The two totals are read as plain Double primitives and go into the constructor
            // unchanged.
            totalDebit = beginStructure.decodeDoubleElement(serialDesc, 10)
            totalCredit = beginStructure.decodeDoubleElement(serialDesc, 11)
            scheduledAt = beginStructure.decodeNullableSerializableElement(serialDesc, 12, InstantSerializer, null)
            postedAt = beginStructure.decodeNullableSerializableElement(serialDesc, 13, InstantSerializer, null)
            failedAt = beginStructure.decodeNullableSerializableElement(serialDesc, 14, InstantSerializer, null)
            retryCount = beginStructure.decodeIntElement(serialDesc, 15)
            maxRetries = beginStructure.decodeIntElement(serialDesc, 16)
            nextRetryAt = beginStructure.decodeNullableSerializableElement(serialDesc, 17, InstantSerializer, null)
            errorCode = beginStructure.decodeNullableSerializableElement(serialDesc, 18, StringSerializer, null)
            errorMessage = beginStructure.decodeNullableSerializableElement(serialDesc, 19, StringSerializer, null)
            reversesPostId = beginStructure.decodeNullableSerializableElement(serialDesc, 20, StringSerializer, null)
            reversedByPostId = beginStructure.decodeNullableSerializableElement(serialDesc, 21, StringSerializer, null)
            postedBy = beginStructure.decodeNullableSerializableElement(serialDesc, 22, StringSerializer, null)
            notes = beginStructure.decodeNullableSerializableElement(serialDesc, 23, StringSerializer, null)
            // metadata is read with the serializer at index 24 of AccountingPost.childSerializers,
            // cast to the map type the constructor takes.
            metadata = beginStructure.decodeSerializableElement(
                    serialDesc,
                    24,
                    serializers[24] as KSerializer<Map<String, JsonElement?>>,
                    null
            )
            // every one of the 25 elements is marked as present
            bitMask0 = 33554431
        } else {
            // Looping path: elements may arrive in any order or not at all, so each variable
            // starts at a placeholder of 0.0, 0 or null. Only the bitmask tells the constructor
            // which values were actually read.
            var decoding = true
            totalDebit = 0.0
            totalCredit = 0.0
            postedBy = null
            errorCode = null
            reversesPostId = null
            nextRetryAt = null
            postedAt = null
            scheduledAt = null
            postingStatus = null
            metadata = null
            failedAt = null
            postingType = null
            notes = null
            errorMessage = null
            sourceId = null
            currency = null
            id = null
            providerId = null
            outletId = null
            sourceType = null
            sourceReference = null
            journalId = null
            retryCount = 0
            maxRetries = 0
            reversedByPostId = null
            // Starts empty, and each case below ORs in 1 shl its own index.
            bitMask0 = 0
            while (decoding) {
                // Returns the next element index found in the input, or
                // CompositeDecoder.DECODE_DONE once the structure has no more elements.
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)
                when (decodeElementIndex) {
                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }
                    0 -> {
                        // Each index sets a fixed bit. For example, id sets 1 (1 shl 0) and
                        // sourceId sets 0x10 (1 shl 4).
                        id = beginStructure.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // The value held so far is passed as the previous value, so if a key
                        // repeats, the element serializer receives the earlier result. The
                        // variable then takes whatever the call returns.
                        providerId = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, providerId)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        outletId = beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, outletId)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        // The value decoded so far is handed back in here as well, so a repeated
                        // sourceType key reaches PostingSourceTypeSerializer together with the
                        // earlier value.
                        sourceType = beginStructure.decodeSerializableElement(serialDesc, 3, PostingSourceTypeSerializer, sourceType)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        sourceId = beginStructure.decodeStringElement(serialDesc, 4)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
                        sourceReference = beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer, sourceReference)
                        bitMask0 = bitMask0 or 0x20
                    }
                    6 -> {
                        journalId = beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer, journalId)
                        bitMask0 = bitMask0 or 0x40
                    }
                    7 -> {
                        postingType = beginStructure.decodeSerializableElement(serialDesc, 7, PostingTypeSerializer, postingType)
                        bitMask0 = bitMask0 or 0x80
                    }
                    8 -> {
                        postingStatus = beginStructure.decodeSerializableElement(serialDesc, 8, PostingStatusSerializer, postingStatus)
                        bitMask0 = bitMask0 or 0x100
                    }
                    9 -> {
                        currency = beginStructure.decodeStringElement(serialDesc, 9)
                        bitMask0 = bitMask0 or 0x200
                    }
                    10 -> {
                        totalDebit = beginStructure.decodeDoubleElement(serialDesc, 10)
                        bitMask0 = bitMask0 or 0x400
                    }
                    11 -> {
                        totalCredit = beginStructure.decodeDoubleElement(serialDesc, 11)
                        bitMask0 = bitMask0 or 0x800
                    }
                    12 -> {
                        scheduledAt = beginStructure.decodeNullableSerializableElement(serialDesc, 12, InstantSerializer, scheduledAt)
                        bitMask0 = bitMask0 or 0x1000
                    }
                    13 -> {
                        postedAt = beginStructure.decodeNullableSerializableElement(serialDesc, 13, InstantSerializer, postedAt)
                        bitMask0 = bitMask0 or 0x2000
                    }
                    14 -> {
                        failedAt = beginStructure.decodeNullableSerializableElement(serialDesc, 14, InstantSerializer, failedAt)
                        bitMask0 = bitMask0 or 0x4000
                    }
                    15 -> {
                        retryCount = beginStructure.decodeIntElement(serialDesc, 15)
                        // The decimal constants from here on are still single bits: 32768 is 1 shl
                        // 15, and they rise up to 16777216, which is 1 shl 24, for metadata.
                        bitMask0 = bitMask0 or 32768
                    }
                    16 -> {
                        maxRetries = beginStructure.decodeIntElement(serialDesc, 16)
                        bitMask0 = bitMask0 or 65536
                    }
                    17 -> {
                        nextRetryAt = beginStructure.decodeNullableSerializableElement(serialDesc, 17, InstantSerializer, nextRetryAt)
                        bitMask0 = bitMask0 or 131072
                    }
                    18 -> {
                        errorCode = beginStructure.decodeNullableSerializableElement(serialDesc, 18, StringSerializer, errorCode)
                        bitMask0 = bitMask0 or 262144
                    }
                    19 -> {
                        errorMessage = beginStructure.decodeNullableSerializableElement(serialDesc, 19, StringSerializer, errorMessage)
                        bitMask0 = bitMask0 or 524288
                    }
                    20 -> {
                        reversesPostId = beginStructure.decodeNullableSerializableElement(serialDesc, 20, StringSerializer, reversesPostId)
                        bitMask0 = bitMask0 or 1048576
                    }
                    21 -> {
                        reversedByPostId = beginStructure.decodeNullableSerializableElement(serialDesc, 21, StringSerializer, reversedByPostId)
                        bitMask0 = bitMask0 or 2097152
                    }
                    22 -> {
                        postedBy = beginStructure.decodeNullableSerializableElement(serialDesc, 22, StringSerializer, postedBy)
                        bitMask0 = bitMask0 or 4194304
                    }
                    23 -> {
                        notes = beginStructure.decodeNullableSerializableElement(serialDesc, 23, StringSerializer, notes)
                        bitMask0 = bitMask0 or 8388608
                    }
                    24 -> {
                        // The map read so far is passed as the previous value, so a repeated
                        // metadata key hands the earlier map to the index-24 serializer.
                        metadata = beginStructure.decodeSerializableElement(
                                serialDesc,
                                24,
                                serializers[24] as KSerializer<Map<String, JsonElement?>>,
                                metadata
                        )
                        bitMask0 = bitMask0 or 16777216
                    }
                    else -> {
                        // Any index that matches no case, whether outside 0 to 24 or another
                        // decoder marker, ends decoding with UnknownFieldException carrying that
                        // index.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                }
            }
        }
        // Closes the structure on both paths before the object is built, so the decoder has
        // already moved past this value even if construction then throws.
        beginStructure.endStructure(serialDesc)
        // Arguments are the mask followed by the values in descriptor order. With mask 33554431
        // (2^25 − 1) from the sequential path, every value counts as read. A looping decode that
        // never saw currency leaves bit 9 (0x200) clear and passes null in its place.
        return AccountingPost(
                bitMask0, id, providerId, outletId, sourceType, sourceId, sourceReference, journalId, postingType,
                postingStatus, currency, totalDebit, totalCredit, scheduledAt, postedAt, failedAt, retryCount,
                maxRetries, nextRetryAt, errorCode, errorMessage, reversesPostId, reversedByPostId, postedBy, notes,
                metadata
        )
    }

    /**
     * Calls one encode method for each of the 25 indices in order, null values included. How a
     * null appears in the output is left to the encoder.
     */
    override fun serialize(encoder: Encoder, value: AccountingPost) {
        val serialDesc = descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        // Read only for index 24, so that encoding uses the same metadata serializer as decoding.
        val serializers = AccountingPost.childSerializers
        // The order of these calls follows the descriptor's indices, and the index argument of
        // each call must match its element.
        beginStructure.encodeStringElement(serialDesc, 0, value.id)
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, value.providerId)
        beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer, value.outletId)
        // The three enum-like values are written with their own serializers and no nullable
        // wrapper, matching childSerializers and deserialize.
        beginStructure.encodeSerializableElement(serialDesc, 3, PostingSourceTypeSerializer, value.sourceType)
        beginStructure.encodeStringElement(serialDesc, 4, value.sourceId)
        beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer, value.sourceReference)
        beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer, value.journalId)
        beginStructure.encodeSerializableElement(serialDesc, 7, PostingTypeSerializer, value.postingType)
        beginStructure.encodeSerializableElement(serialDesc, 8, PostingStatusSerializer, value.postingStatus)
        beginStructure.encodeStringElement(serialDesc, 9, value.currency)
        // The totals are written as raw Double primitives with no rounding or formatting at this
        // level.
        beginStructure.encodeDoubleElement(serialDesc, 10, value.totalDebit)
        beginStructure.encodeDoubleElement(serialDesc, 11, value.totalCredit)
        beginStructure.encodeNullableSerializableElement(serialDesc, 12, InstantSerializer, value.scheduledAt)
        beginStructure.encodeNullableSerializableElement(serialDesc, 13, InstantSerializer, value.postedAt)
        beginStructure.encodeNullableSerializableElement(serialDesc, 14, InstantSerializer, value.failedAt)
        // The retry counters are written as Int primitives. A decode that skips them leaves them
        // at the placeholder 0 with bits 15 and 16 clear.
        beginStructure.encodeIntElement(serialDesc, 15, value.retryCount)
        beginStructure.encodeIntElement(serialDesc, 16, value.maxRetries)
        beginStructure.encodeNullableSerializableElement(serialDesc, 17, InstantSerializer, value.nextRetryAt)
        beginStructure.encodeNullableSerializableElement(serialDesc, 18, StringSerializer, value.errorCode)
        beginStructure.encodeNullableSerializableElement(serialDesc, 19, StringSerializer, value.errorMessage)
        beginStructure.encodeNullableSerializableElement(serialDesc, 20, StringSerializer, value.reversesPostId)
        beginStructure.encodeNullableSerializableElement(serialDesc, 21, StringSerializer, value.reversedByPostId)
        beginStructure.encodeNullableSerializableElement(serialDesc, 22, StringSerializer, value.postedBy)
        beginStructure.encodeNullableSerializableElement(serialDesc, 23, StringSerializer, value.notes)
        // metadata goes through the non-nullable call, mirroring the decode at index 24.
        beginStructure.encodeSerializableElement(
                serialDesc,
                24,
                serializers[24] as KSerializer<Map<String, JsonElement?>>,
                value.metadata
        )
        // Must come after the last element so the encoder can close the structure it opened above.
        beginStructure.endStructure(serialDesc)
    }
}

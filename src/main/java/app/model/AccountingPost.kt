/*
 * Defines the serializable record of one accounting posting: its source, journal link, posting
 * kind and status, debit and credit totals, retry bookkeeping, error details, reversal links and
 * free-form metadata. The primary constructor builds it directly. The internal constructor is the
 * entry point for a serializer that tracks which elements it has read. The companion's
 * childSerializers array supplies the one element serializer that has to be built, the one for the
 * metadata map.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.LedgerEntryType
import app.laundry.PayoutStatus
import app.laundry.TransactionKind
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The 25 properties become serial elements 0 to 24 in declaration order, so reordering them shifts
 * every index and bit that the seen mask and childSerializers depend on. The mask handed to
 * checkSeen, 33554431, is 2^25 − 1: one set bit for each of the 25 elements, which marks all of
 * them as required.
 */
@Serializable
data class AccountingPost(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceType: LedgerEntryType,
    val sourceId: String,
    val sourceReference: String?,
    val journalId: String?,
    val postingType: TransactionKind,
    val postingStatus: PayoutStatus,
    val currency: String,
    val totalDebit: Double,
    val totalCredit: Double,
    val scheduledAt: Instant?,
    val postedAt: Instant?,
    val failedAt: Instant?,
    val retryCount: Int,
    val maxRetries: Int,
    val nextRetryAt: Instant?,
    val errorCode: String?,
    val errorMessage: String?,
    val reversesPostId: String?,
    val reversedByPostId: String?,
    val postedBy: String?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor AccountingPostSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, sourceType: LedgerEntryType?, sourceId: String?, sourceReference: String?, journalId: String?, postingType: TransactionKind?, postingStatus: PayoutStatus?, currency: String?, totalDebit: Double?, totalCredit: Double?, scheduledAt: Instant?, postedAt: Instant?, failedAt: Instant?, retryCount: Int?, maxRetries: Int?, nextRetryAt: Instant?, errorCode: String?, errorMessage: String?, reversesPostId: String?, reversedByPostId: String?, postedBy: String?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(33554431), AccountingPost.serializer().descriptor, id) as String,
        providerId,
        outletId,
        sourceType as LedgerEntryType,
        sourceId as String,
        sourceReference,
        journalId,
        postingType as TransactionKind,
        postingStatus as PayoutStatus,
        currency as String,
        totalDebit as Double,
        totalCredit as Double,
        scheduledAt,
        postedAt,
        failedAt,
        retryCount as Int,
        maxRetries as Int,
        nextRetryAt,
        errorCode,
        errorMessage,
        reversesPostId,
        reversedByPostId,
        postedBy,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Only slot 24, the metadata element, holds a serializer: a map of string keys to nullable
     * JSON elements. The other 24 slots are null, so readers index slot 24 alone.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

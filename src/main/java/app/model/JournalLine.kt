/*
 * Holds one line of an accounting journal as a serializable value: the account it books to, debit
 * and credit amounts in the line currency and in a base currency with the exchange rate, optional
 * tax, quantity and source details, reconciliation and posting state, and free-form JSON tags,
 * data and metadata. Decoding goes through the internal constructor, which checks the masks of
 * elements read and then casts each nullable argument to its property type. The companion object's
 * array gives element serializers by position for use during encoding and decoding.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Element order is declaration order, 38 elements from id at index 0 to metadata at index 37. The
 * internal constructor's required masks, -1 for bits 0 to 31 and 63 for bits 0 to 5 of the second
 * mask (indexes 32 to 37), together cover all 38 indexes, so every element, nullable ones
 * included, must be present in the input. When checkSeen passes, the casts such as lineNumber as
 * Int cannot meet a null for a required element.
 */
@Serializable
data class JournalLine(
    val id: String,
    val journalId: String,
    val providerId: String?,
    val outletId: String?,
    val lineNumber: Int,
    val accountId: String,
    val accountNumber: String,
    val accountName: String,
    val debitAmount: Double,
    val creditAmount: Double,
    val currency: String,
    val exchangeRate: Double,
    val baseDebitAmount: Double,
    val baseCreditAmount: Double,
    val description: String?,
    val costCenter: String?,
    val project: String?,
    val department: String?,
    val sourceType: String?,
    val sourceId: String?,
    val sourceReference: String?,
    val isTaxLine: Boolean,
    val taxRate: Double?,
    val taxBaseAmount: Double?,
    val relatedLineId: String?,
    val hasQuantity: Boolean,
    val quantity: Double?,
    val unit: String?,
    val unitPrice: Double?,
    val isReconciled: Boolean,
    val reconciliationId: String?,
    val reconciledAt: Instant?,
    val isPosted: Boolean,
    val ledgerId: String?,
    val postedAt: Instant?,
    val tags: JsonElement?,
    val data: JsonElement?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor JournalLineSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, journalId: String?, providerId: String?, outletId: String?, lineNumber: Int?, accountId: String?, accountNumber: String?, accountName: String?, debitAmount: Double?, creditAmount: Double?, currency: String?, exchangeRate: Double?, baseDebitAmount: Double?, baseCreditAmount: Double?, description: String?, costCenter: String?, project: String?, department: String?, sourceType: String?, sourceId: String?, sourceReference: String?, isTaxLine: Boolean?, taxRate: Double?, taxBaseAmount: Double?, relatedLineId: String?, hasQuantity: Boolean?, quantity: Double?, unit: String?, unitPrice: Double?, isReconciled: Boolean?, reconciliationId: String?, reconciledAt: Instant?, isPosted: Boolean?, ledgerId: String?, postedAt: Instant?, tags: JsonElement?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 63), JournalLine.serializer().descriptor, id) as String,
        journalId as String,
        providerId,
        outletId,
        lineNumber as Int,
        accountId as String,
        accountNumber as String,
        accountName as String,
        debitAmount as Double,
        creditAmount as Double,
        currency as String,
        exchangeRate as Double,
        baseDebitAmount as Double,
        baseCreditAmount as Double,
        description,
        costCenter,
        project,
        department,
        sourceType,
        sourceId,
        sourceReference,
        isTaxLine as Boolean,
        taxRate,
        taxBaseAmount,
        relatedLineId,
        hasQuantity as Boolean,
        quantity,
        unit,
        unitPrice,
        isReconciled as Boolean,
        reconciliationId,
        reconciledAt,
        isPosted as Boolean,
        ledgerId,
        postedAt,
        tags,
        data,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Each array slot matches the element at the same index in the serial descriptor. Only
     * metadata needs a serializer built from parts, so all other slots stay null.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

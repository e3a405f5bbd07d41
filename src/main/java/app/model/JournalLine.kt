package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2

/**
 * No property has a default, so under default Json settings every key, nullable ones included,
 * must be present or decoding fails. tags, data and metadata keep raw JSON of no fixed shape.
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
    val reconciledAt: Instant2?,
    val isPosted: Boolean,
    val ledgerId: String?,
    val postedAt: Instant2?,
    val tags: JsonElement?,
    val data: JsonElement?,
    val metadata: Map<String, JsonElement?>
)

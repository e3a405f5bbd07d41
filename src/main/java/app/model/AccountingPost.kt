package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.LedgerEntryType
import app.laundry.PayoutStatus
import app.laundry.TransactionKind
import datetime.Instant2

/**
 * No property has a default, so decoding needs every key, nullable ones included. metadata itself
 * cannot be null, though its values can.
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
    val scheduledAt: Instant2?,
    val postedAt: Instant2?,
    val failedAt: Instant2?,
    val retryCount: Int,
    val maxRetries: Int,
    val nextRetryAt: Instant2?,
    val errorCode: String?,
    val errorMessage: String?,
    val reversesPostId: String?,
    val reversedByPostId: String?,
    val postedBy: String?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>,
)

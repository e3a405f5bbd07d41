package app.ledger

import accounts.LedgerEntry
import app.api.LedgerApiClient
import app.data.fetchPageWhere
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success

/**
 * One page of an account's general-ledger rows (`GET /api/v1/ledgers?account_id=`), each as the
 * entry the ledger list shows: its date, journal, description, debit, credit and the balance after it.
 */
suspend fun ledgerFetch(
    api: LedgerApiClient,
    accountId: String,
    page: Int,
    limit: Int,
    sortBy: String,
    descending: Boolean,
): Result2<PaginatedApiResponse<LedgerEntry>> =
    when (val r = api.fetchPageWhere(mapOf("account_id" to accountId), page, limit, sortBy, !descending)) {
        is Success -> with(r.value) {
            Success(PaginatedApiResponse(data.map {
                LedgerEntry(it.transactionDate.toString(), it.journalNumber, it.journalId, it.description, it.debitAmount, it.creditAmount, it.balanceAfter)
            }, total, page, limit, totalPages, hasNext, hasPrev))
        }
        is Failure -> r
    }

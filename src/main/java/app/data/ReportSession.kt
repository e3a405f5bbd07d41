package app.data

import app.api.PaymentApiClient
import app.auth4.SessionManager
import app.model.Payment
import app.pagination.PaginatedApiResponse
import app.result.Result2

/** The signed-in session as the daily report's loader (`app.report.loadOrders`) reads it. */
class Session(private val sessionManager: SessionManager) {
    /** The id of the outlet the session works in, null before one is chosen. */
    val activeOutletId: String? get() = sessionManager.getActiveOutletId()
}

/** The newest [size] payments, from page [page]. */
suspend fun PaymentApiClient.fetchPage(page: Int = 1, size: Int): Result2<PaginatedApiResponse<Payment>> = getPayments(page, size)

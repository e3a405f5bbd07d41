package app.order

import app.cache2.OrdersCache
import app.cache2.ReviewRepository
import app.model.Order
import app.model.Review
import app.mvi.BaseViewModel
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlinx.coroutines.Job
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// The queries and helpers the reports view model (OrderStatsViewModel) calls.

/** Which orders the reports' query reads; the reports read them all. */
enum class OutletFolder { All }

/** One of the latest reviews shown on the reports screen. */
data class ReviewSummary(val rating: Int, val reviewText: String?)

/** The order's record as its JSON fields: its metadata, and created_at from the model's createdAt. */
val Order.raw: JsonObject
    get() = JsonObject(metadata.mapNotNull { (k, v) -> v?.let { k to it } }.toMap() +
        listOfNotNull(createdAt?.let { "created_at" to JsonPrimitive(it.toString()) }))

/** The review's date as ISO text (its created_at on the device's clock, else empty). */
val Review.dateIso: String
    get() = ((metadata["created_at"] ?: metadata["createdAt"]) as? JsonPrimitive)?.contentOrNull
        ?.let { runCatching { Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault()).toString() }.getOrDefault(it) } ?: ""

/** The value of a successful result, else [fallback]'s. */
inline fun <T> Result<T>.getOrElse(fallback: (Exception) -> T): T = when (this) {
    is Success -> value
    is Failure -> fallback(error)
}

/**
 * The provider's orders created from [from] to [to] (yyyy-MM-dd, both inclusive, days on the device), read from one
 * page of [limit] orders newest first (or oldest first when not [sortDesc]) starting at [offset].
 * Empty filter lists don't filter; [forceRefresh] drops the cached lists first. An order whose
 * created_at is missing is kept.
 */
suspend fun OrdersCache.list(
    providerId: String,
    from: String,
    to: String,
    folder: OutletFolder,
    searchQuery: String?,
    includeStatusGroup: List<String>,
    excludeStatusGroup: List<String>,
    status: List<String>,
    fulfillment: List<String>,
    limit: Int,
    offset: Int,
    sortDesc: Boolean,
    forceRefresh: Boolean,
): Result<List<Order>> {
    if (forceRefresh) invalidateLists()
    val page = when (val r = fetchCachedList(page = offset / limit + 1, limit = limit)) {
        is Success -> r.value.data
        is Failure -> return r
    }
    val orders = page.filter { order ->
        val day = (order.raw["created_at"] as? JsonPrimitive)?.contentOrNull
            ?.let { runCatching { Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault()).date.toString() }.getOrNull() }
        (providerId.isEmpty() || order.providerId == providerId) &&
            (day == null || (day >= from && day <= to)) &&
            (searchQuery.isNullOrBlank() || order.orderNumber.contains(searchQuery, ignoreCase = true)) &&
            (includeStatusGroup.isEmpty() || order.status.code in includeStatusGroup) &&
            order.status.code !in excludeStatusGroup &&
            (status.isEmpty() || order.status.code in status) &&
            (fulfillment.isEmpty() || order.fulfillmentMethod.code in fulfillment)
    }
    return Success(if (sortDesc) orders else orders.reversed())
}

/** The provider's reviews (all pages); [forceRefresh] drops the cached lists first. */
suspend fun ReviewRepository.listReviewsByProvider(providerId: String, forceRefresh: Boolean): Result<List<Review>> {
    if (forceRefresh) invalidateLists()
    val reviews = mutableListOf<Review>()
    var page = 1
    while (true) {
        when (val r = fetchRecentList(page = page, pageSize = 100)) {
            is Success -> {
                reviews += r.value.data
                if (!r.value.hasNext) return Success(reviews)
            }
            is Failure -> return r
        }
        page++
    }
}

/**
 * Runs a load of the reports with the loading flag set by [setLoading] (true while it runs); a thrown error clears the flag and becomes the state's error message.
 */
fun BaseViewModel<ReportsState, *, *>.launchWithLoading(
    setLoading: ReportsState.(Boolean) -> ReportsState,
    block: suspend () -> Unit,
): Job = launch {
    setState { setLoading(true) }
    try {
        block()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        setState { setLoading(false).copy(error = e.message ?: "Gagal memuat laporan") }
    }
}

/** On-time figures of the period's orders (due time against finish time). */
data class TransferState(
    val onTimeRate: Double,
    val avgCompletionHours: Double,
    val ordersOnTime: Int,
    val ordersLate: Int,
)

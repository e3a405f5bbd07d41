package app.ui.screens

import kotlinx.datetime.Instant

/** The order list's status chips, in chip order; each chip is labelled with its name. */
enum class ItemListHolder { All, Pending, Processing, Ready, Done, Cancelled }

/** The order list's date ranges; CustomRange covers the one day picked in the date picker. */
enum class DateRangeEnum { AllTime, Today, Yesterday, ThisWeek, ThisMonth, CustomRange }

/** The order list's sort orders. */
enum class SortOrderEnum { Newest, Oldest, PriceHigh, PriceLow }

/** The status of one row of the order list, as its status chips filter it. */
enum class OrderItemStatus { Pending, Processing, Ready, Done, Cancelled }

/** One row of the order list: what the row shows, filters and sorts on. */
data class OrderItem2(
    val id: String,
    val orderNumber: String,
    val customerName: String,
    val status: OrderItemStatus,
    val total: Double,
    val createdAt: Instant?,
)

/**
 * The order list's sort comparators, picked by [kind]: 0 oldest first, 1 lowest total first,
 * 2 newest first, 3 highest total first. Rows without a creation time sort before the others.
 */
class OrderComparator(private val kind: Int) : Comparator<OrderItem2> {
    override fun compare(a: OrderItem2, b: OrderItem2): Int = when (kind) {
        0 -> compareValues(a.createdAt, b.createdAt)
        1 -> a.total.compareTo(b.total)
        2 -> compareValues(b.createdAt, a.createdAt)
        else -> b.total.compareTo(a.total)
    }
}

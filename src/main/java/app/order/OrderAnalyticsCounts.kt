package app.order

/** An order status code and how many orders have it (OrderStatsViewModel.summarizeOrders). */
typealias StatusCount = Pair<String, Int>

/** A fulfillment code (drop-off, pickup, delivery) and how many orders use it. */
typealias FulfillmentCount = Pair<String, Int>

/** The reports' period chips; Custom takes the picked date. */
enum class DateFilter(val label: String) {
    Today("Hari Ini"), Yesterday("Kemarin"), ThisWeek("Minggu Ini"), ThisMonth("Bulan Ini"), Custom("Pilih Tanggal")
}

/** The name SelectDateFilter gives the same period. */
typealias ActionState = DateFilter

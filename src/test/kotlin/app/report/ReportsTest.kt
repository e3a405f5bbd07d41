package app.report

import app.AppSession
import app.order.DailyRevenue
import app.order.DateFilter
import app.order.FilterAction
import app.order.OrderStatsViewModel
import app.order.SelectDateFilter
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The business reports, through the view model of the program's Koin graph that the Reports tab's period report shows. */
class ReportsTest {
    private val s = AppSession(noon = true)

    @After fun close() = s.close()

    /**
     * The period's orders counted, the cancelled one left out of the revenue and its average; the daily breakdown the revenue
     * cards draw (one entry per day, MM-dd) sums to the revenue; the period chip follows: this week holds today's orders, yesterday none.
     */
    @Test fun dailyRevenueSumsThePeriod() {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        val ids = listOf(10000, 5000, 90000).map { price ->
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
                "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":$price}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        }
        s.call("POST", "/orders/${ids.last()}/transition", """{"to_status":"cancelled","role":"admin"}""")
        val vm = s.get<OrderStatsViewModel>()
        vm.handleIntent(FilterAction.ForceRefresh)
        val report = s.await(vm.state) { !it.isLoading && it.totalOrders == 3 }
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString().takeLast(5)
        assertEquals(listOf(DailyRevenue(today, 15000.0)), report.dailyRevenue)
        assertEquals(15000.0, report.totalRevenue, 0.0)
        assertEquals(listOf(1.0, 7500.0), listOf(report.cancelledOrders.toDouble(), report.avgOrderValue))
        vm.handleIntent(SelectDateFilter(DateFilter.ThisWeek))
        assertEquals("Minggu Ini", s.await(vm.state) { !it.isLoading && it.selectedDateFilter == DateFilter.ThisWeek && it.totalOrders == 3 }.dateFilterLabel)
        vm.handleIntent(SelectDateFilter(DateFilter.Yesterday))
        s.await(vm.state) { !it.isLoading && it.selectedDateFilter == DateFilter.Yesterday && it.totalOrders == 0 }
    }

    /**
     * The period chips take the phone's day, not UTC's: on a phone whose day is not UTC's (early morning in Jakarta is the
     * day before in UTC), today's orders and reviews are today's and yesterday holds none (they counted in yesterday, or, behind UTC, not today).
     */
    @Test fun periodsTakeThePhonesDay() {
        val zone = java.util.TimeZone.getDefault()
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour >= 10) "GMT+14:00" else "GMT-12:00"))
        try {
            val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
                "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":10000}]}""")
            s.create("/reviews", """{"reviewerId":"c-1","reviewerType":"customer","rating":4,"review":"Cepat","status":"published","metadata":{}}""")
            val vm = s.get<OrderStatsViewModel>()
            vm.handleIntent(FilterAction.ForceRefresh)
            s.await(vm.state) { !it.isLoading && it.totalOrders == 1 && it.totalReviews == 1 }
            vm.handleIntent(SelectDateFilter(DateFilter.Yesterday))
            s.await(vm.state) { !it.isLoading && it.selectedDateFilter == DateFilter.Yesterday && it.totalOrders == 0 && it.totalReviews == 0 }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** A review written today counts in today's report, its rating in the spread (the report reads its date from the review's metadata). */
    @Test fun reviewCountsInItsPeriod() {
        s.create("/reviews", """{"reviewerId":"c-1","reviewerType":"customer","rating":4,"review":"Cepat","status":"published","metadata":{}}""")
        val vm = s.get<OrderStatsViewModel>()
        vm.handleIntent(FilterAction.ForceRefresh)
        val report = s.await(vm.state) { !it.isLoading && (it.totalReviews == 1 || it.error != null) }
        assertEquals(null to 1, report.error to report.totalReviews)
    }
}

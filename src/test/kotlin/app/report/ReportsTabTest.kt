package app.report

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth4.SessionManager
import app.await
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/**
 * From the Reports tab: its menu's "Tagihan / Invoice" draws the invoice list through the lowered entry that the
 * first commit's restart lambda (ActionButtonContent) calls, with a submitted order's invoice and total, and the receivables
 * without a cancelled order's void invoice, a part-paid one at what it still owes, overdue after its due date.
 */
class ReportsTabTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun menuOpensTheInvoices(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        for (cancel in listOf(false, true)) s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":20000}],"paidAmount":15000}""").jsonObject["orderId"]!!.jsonPrimitive.content
            .let { if (cancel) s.call("POST", "/orders/$it/transition", """{"toStatus":"cancelled"}""") }
        for (invoice in s.call("GET", "/invoices").jsonArray) // both past due
            s.call("PATCH", "/invoices/${invoice.jsonObject["id"]!!.jsonPrimitive.content}", """{"dueDate":"2020-01-01"}""")
        compose.setContent { ReportsScreen() }
        compose.await { compose.shown("Tagihan / Invoice") }
        compose.onNodeWithText("Tagihan / Invoice").performClick()
        // The cancelled order's void invoice is owed by no one (it was counted in the receivables), nor paid (it was counted under Lunas);
        // the part-paid one owes what its payment leaves (it was counted at its whole total, Rp 40.000), and past its due date
        // it is overdue (it stayed part-paid: Jatuh tempo 0); the void one is not.
        compose.await { compose.shown("INV-") && compose.shown("Total piutang: Rp 25.000") && compose.shown("Lunas: 0") && compose.shown("Jatuh tempo: 1") }
        // The status chips are the first commit's (ListItemRenderer 4): Lunas keeps neither invoice; Semua clears the filter.
        compose.onNodeWithText("Lunas").performClick()
        compose.await { compose.shown("0 invoice") }
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.shown("2 invoice") }
        Unit
    }

    /** An invoice falls due on the day its order is ready where the business is (Asia/Jakarta here), not on that moment's UTC day. */
    @Test
    fun invoiceFallsDueOnTheLocalReadyDay() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Jakarta"))
        try {
            screenSession().use { s ->
                val now = java.time.Instant.now() // ready at about 20:00 UTC: 03:00 of the next day in Jakarta
                val hours = 48 + (20 - now.atZone(java.time.ZoneOffset.UTC).hour + 24) % 24
                val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
                s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","estimatedHours":"$hours",
                    "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":20000}]}""")
                val due = now.plusSeconds(hours * 3600L).atZone(java.time.ZoneId.of("Asia/Jakarta")).toLocalDate()
                compose.setContent { ReportsScreen() }
                compose.await { compose.shown("Tagihan / Invoice") }
                compose.onNodeWithText("Tagihan / Invoice").performClick()
                compose.await { compose.shown("INV-") }
                compose.onNodeWithText("INV-", substring = true).performClick()
                compose.await { compose.shown("Jatuh tempo $due") } // it fell due the day before
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /**
     * The period report picks its period in the first commit's period sheet (ScreenLambda2 case 5): its "Pilih Tanggal"
     * opens the date picker (its Batal goes back to the periods), whose day becomes the report's period and the custom row's label; the sheet then closes.
     */
    @Test
    fun periodSheetPicksADay(): Unit = screenSession(noon = true).use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":30000}]}""")
        compose.setContent { PeriodReportPage("Rincian Pendapatan", listOf(5)) {} }
        compose.await { compose.shown("Rp 30.000") }
        compose.onNodeWithText("Hari Ini").performClick()
        compose.await { compose.shown("Filter laporan berdasarkan periode") }
        compose.onAllNodesWithText("Pilih Tanggal").onLast().performClick() // the sheet's title, then its option
        compose.await { compose.shown("Batal") }
        compose.onNodeWithText("Batal").performClick() // back to the periods
        compose.await { compose.shown("Kemarin") && !compose.shown("Terapkan") }
        compose.onAllNodesWithText("Pilih Tanggal").onLast().performClick()
        compose.await { compose.shown("Terapkan") }
        compose.onNodeWithText("Terapkan").performClick()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val month = listOf("Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des")[today.monthNumber - 1]
        compose.await { compose.shown("PENDAPATAN · ${today.dayOfMonth} $month ${today.year}") && compose.shown("Rp 30.000") && !compose.shown("Terapkan") }
        compose.await { !compose.shown("Filter laporan berdasarkan periode") } // the sheet closes
        compose.onNodeWithText("${today.dayOfMonth} $month ${today.year}").performClick()
        // the sheet again: its title, and the custom period's row under its day
        compose.await { compose.onAllNodesWithText("Pilih Tanggal").fetchSemanticsNodes().size == 1 && compose.onAllNodesWithText("$today").fetchSemanticsNodes().size == 1 }
        Unit
    }

    /** The period report's newest reviews were a written card; they are the first commit's section (OrderSectionsContent 7): its title, each review's text. */
    @Test
    fun periodReportListsTheNewestReviews(): Unit = screenSession(noon = true).use { s ->
        s.create("/reviews", """{"reviewerId":"c-1","reviewerType":"customer","rating":4,"review":"Cepat","status":"published","metadata":{}}""")
        compose.setContent { PeriodReportPage("Rincian Pendapatan", listOf(2)) {} }
        compose.await { compose.shown("Ulasan Terbaru") && compose.shown("Cepat") }
    }

    /** The period report's orders per status are the first commit's card (OrderSectionsContent 8): each status's count and share. */
    @Test
    fun periodReportSharesTheOrdersByStatus(): Unit = screenSession(noon = true).use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        for (cancel in listOf(false, true)) s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":20000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
            .let { if (cancel) s.call("POST", "/orders/$it/transition", """{"toStatus":"cancelled"}""") }
        compose.setContent { PeriodReportPage("Rincian Pendapatan", listOf(4)) {} }
        compose.await { compose.shown("Per Status Pesanan") && compose.shown("Cancelled") && compose.onAllNodesWithText("1 50%").fetchSemanticsNodes().size == 2 }
    }

    /** Penyelesaian's "RINGKASAN BULAN INI" sums this month's settlements (it summed last month's too). */
    @Test
    fun settlementSummaryCountsThisMonth(): Unit = screenSession(noon = true).use { s ->
        for ((n, at) in listOf("ST-NOW" to java.time.Instant.now(), "ST-OLD" to java.time.Instant.now().minus(java.time.Duration.ofDays(40))))
            s.create("/settlements", """{"settlementNumber":"$n","periodStart":"$at","periodEnd":"$at","currency":"IDR","grossAmount":${if (n == "ST-NOW") 100000 else 200000},
                "netAmount":${if (n == "ST-NOW") 90000 else 180000},"status":"completed"}""")
        compose.setContent { SettlementsPage(onBack = {}) }
        compose.await { compose.shown("ST-OLD") && compose.shown("ST-NOW") }
        compose.await { compose.shown("Rp 100.000") && !compose.shown("Rp 300.000") && !compose.shown("Rp 270.000") }
        // The status chips are the first commit's (ListItemRenderer 5), each with its count: Menunggu keeps neither; Semua clears it.
        compose.onNodeWithText("Menunggu (0)").performClick()
        compose.await { !compose.shown("ST-OLD") }
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.shown("ST-OLD") && compose.shown("Selesai (2)") }
        Unit
    }

    /** From the period report: its outlet card opens the first commit's outlet sheet (ScreenLambda2's last case), whose pick becomes the active outlet. */
    @Test
    fun periodReportSwitchesTheOutlet(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        s.get<OutletViewModel2>().handleIntent(RefreshOutlets)
        s.await(session.outlets) { list -> list.any { it.id == second } }
        compose.setContent { PeriodReportPage("Rincian Pendapatan", listOf(5)) {} }
        compose.await { compose.shown("Switch Outlet") }
        compose.onNodeWithText("Switch Outlet").performClick()
        compose.await { compose.shown("Outlet Kedua (K2)") }
        compose.onNodeWithText("Outlet Kedua (K2)").performClick()
        s.await(session.activeOutlet) { it?.id == second }
        compose.await { compose.shown("K2") && !compose.shown("Outlet Kedua (K2)") } // the card's code, the sheet closed
        Unit
    }
}

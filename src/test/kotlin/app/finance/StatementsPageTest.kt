package app.finance

import accounts.StatementsPage
import app.report.FiscalPeriodsPage
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import app.await
import app.shown
import app.screenSession
import org.junit.Rule
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test

/** Laporan Keuangan draws the first commit's statement list; a picked tab shows that statement's rows once each. */
class StatementsPageTest {
    @get:Rule
    val compose = createComposeRule()

    /** The Laba Rugi's period runs from the first ledger entry it sums (it read today's date alone); Arus Kas shows its rows once. */
    @Test
    fun cashFlowShowsItsRowsOnce(): Unit = screenSession(noon = true).use { s ->
        januarySale(s)
        compose.setContent { StatementsPage(onBack = {}) }
        compose.await { compose.onAllNodesWithText("Total Pendapatan").fetchSemanticsNodes().isNotEmpty() }
        compose.await { compose.shown("Periode: 2025-01-15 - ${java.time.LocalDate.now()}") }
        compose.onNodeWithText("Arus Kas").performClick()
        compose.await { compose.onAllNodesWithText("Arus Kas Operasional").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Kas Akhir Periode").assertCountEquals(1)
        Unit
    }

    /**
     * Periode Keuangan's TREN PENDAPATAN BULANAN names each period's revenue (its rows read "1.", "2." with no month);
     * a previous period's card is the first commit's closed one (FinanceSummaryContent 1: "Lihat Laporan"), the active
     * period's alone offers "Tutup Periode" (every card offered it).
     */
    @Test
    fun revenueTrendNamesEachPeriod(): Unit = screenSession().use { s ->
        januarySale(s)
        compose.setContent { FiscalPeriodsPage(onBack = {}) }
        compose.await { compose.shown("TREN PENDAPATAN BULANAN") && compose.shown("Periode 2025-01") }
        // The January period's card, then its row in the trend.
        compose.onAllNodesWithText("Periode 2025-01").assertCountEquals(2)
        compose.onAllNodesWithText("Lihat Laporan").assertCountEquals(1)
        compose.onAllNodesWithText("Tutup Periode").assertCountEquals(1)
        Unit
    }

    /** A sale of 50.000 booked to the revenue account on 2025-01-15. */
    private fun januarySale(s: AppSession) {
        val revenue = s.call("GET", "/accounts").jsonArray.single { it.jsonObject["accountCode"]?.jsonPrimitive?.content == "4101" }.jsonObject["id"]!!.jsonPrimitive.content
        s.create("/ledgers", """{"accountId":"$revenue","accountNumber":"4101","accountName":"Pendapatan","journalId":"j","journalNumber":"JU-1",
            "journalLineId":"l","transactionDate":"2025-01-15","postingDate":"2025-01-15","description":"Kiloan","currency":"IDR","creditAmount":50000,"balanceChange":50000}""")
    }
}

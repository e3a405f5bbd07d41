package app.report

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.auth3.AuthClientHolder
import app.auth3.LoadSessionUseCase
import app.auth4.SessionManager
import app.await
import app.result.Success
import app.screenSession
import app.shown
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/**
 * The daily report with two outlets: the active outlet's orders and only their payments (it counted the other outlet's too),
 * read again when the active outlet changes (it kept the outlet it opened with); its bar is the first commit's
 * (ScreenContentFunction 9: "Laporan Harian", where a written header read the menu's "Laporan Harian/Mingguan/Bulanan").
 * Its "Rincian Hari" (the first commit's dailyReportSections) counts the provider's supplies and the day's items sold (it read 0).
 */
class DailyReportTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun countsTheActiveOutletsPayments(): Unit = screenSession(noon = true).use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        for ((outlet, price) in listOf(s.outletId to 50000, second to 70000)) s.call("POST", "/orders/submit",
            """{"customerId":"$customer","outletId":"$outlet","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":$price}],"paidAmount":$price}""")
        compose.setContent { DailyReportPage(onBack = {}) }
        // The revenue, the cash received and the total received.
        compose.await { compose.onAllNodesWithText("Rp 50.000").fetchSemanticsNodes().size == 3 }
        assertFalse(compose.shown("Rp 120.000"))
        compose.onAllNodesWithText("Laporan Harian").assertCountEquals(1)
        // The open report follows a switch of the active outlet.
        runBlocking {
            s.get<LoadSessionUseCase>().execute((s.get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!)
            s.get<SessionManager>().selectOutlet(second)
        }
        compose.await { compose.onAllNodesWithText("Rp 70.000").fetchSemanticsNodes().size == 3 }
    }

    @Test(timeout = 120_000)
    fun dayViewCountsTheSuppliesAndTheItemsSold(): Unit = screenSession(noon = true).use { s ->
        for ((name, stock, min) in listOf(Triple("Deterjen", 10, 2), Triple("Pewangi", 1, 3), Triple("Plastik", 0, 5)))
            s.create("/provider_inventories", """{"itemName":"$name","itemType":"detergent","unit":"pieces","currentStock":$stock,"minStock":$min}""")
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        val service = s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Bedcover","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        for (bedcovers in 1..2) s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[
            {"serviceId":"$service","itemName":"Bedcover","quantity":$bedcovers,"unitPrice":25000},{"itemName":"Kiloan","quantity":3,"unitPrice":7000}]}""")
        compose.setContent { DailyReportPage(onBack = {}) }
        compose.await { compose.shown("Rp 117.000") }
        compose.onNodeWithText("Rincian Hari").performClick()
        val rows = listOf("Jumlah barang" to "3", "Stok menipis" to "2", "Stok habis" to "1", "Produk terjual" to "9", "Kiloan" to "6",
            "Bedcover" to "3", "Satuan" to "Rp 75.000", "Lainnya" to "Rp 42.000")
        compose.await {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Lainnya")) }
            rows.all { (title, value) -> valueBeside(title) == value }
        }
        assertEquals(rows.map { it.second }, rows.map { valueBeside(it.first) })
    }

    /** The text after [title] in its card (a TitleValueRow's value). */
    private fun valueBeside(title: String): String? = compose.onAllNodesWithText(title, useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()?.let { n ->
        val texts = n.parent!!.children
        texts.getOrNull(texts.indexOfFirst { it.id == n.id } + 1)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    }
}

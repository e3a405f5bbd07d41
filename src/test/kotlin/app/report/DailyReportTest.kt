package app.report

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/**
 * J83's daily report with two outlets: the active outlet's orders and only their payments (it counted the other outlet's too),
 * read again when the active outlet changes (it kept the outlet it opened with); its bar is the first commit's
 * (ScreenContentFunction 9: "Laporan Harian", where a written header read the menu's "Laporan Harian/Mingguan/Bulanan").
 */
class DailyReportTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun countsTheActiveOutletsPayments(): Unit = screenSession().use { s ->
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
}

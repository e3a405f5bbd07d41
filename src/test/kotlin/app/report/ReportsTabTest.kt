package app.report

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import org.junit.Rule
import org.junit.Test

/**
 * J81 from the Reports tab: its menu's "Tagihan / Invoice" draws the invoice list through the lowered entry that the
 * first commit's restart lambda (ActionButtonContent) calls, with a submitted order's invoice and total.
 */
class ReportsTabTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun menuOpensTheInvoices(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":20000}]}""")
        compose.setContent { ReportsScreen() }
        compose.await { compose.shown("Tagihan / Invoice") }
        compose.onNodeWithText("Tagihan / Invoice").performClick()
        compose.await { compose.shown("INV-") && compose.shown("Rp 40.000") }
        Unit
    }
}

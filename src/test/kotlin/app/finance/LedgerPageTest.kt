package app.finance

import accounts.LedgerPage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.LedgerApiClient
import app.await
import app.screenSession
import app.seen
import app.shown
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** Buku Besar's summary of a credit-normal account: a sale's revenue opens at nothing and grows by its credit. */
class LedgerPageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun revenueAccountGrowsByItsCredit(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"08${System.nanoTime() % 100000000}"}""")
        val order = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":10000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        s.call("PATCH", "/orders/$order", """{"paidAmount":20000,"channel":"cash"}""")
        compose.setContent { LedgerPage(onBack = {}) }
        // The picker's arrow (the field takes its own taps) opens the accounts; the revenue account is picked.
        compose.await { compose.shown("Pilih akun") }
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Pilih akun", substring = true))).performClick()
        compose.await { compose.shown("4101") }
        compose.onNodeWithText("4101", substring = true).performClick()
        compose.await { compose.shown("1 transaksi") }
        compose.await { compose.shown("+Rp 20.000") }
        // Its opening balance is the closing balance less the credit, not plus it.
        assertFalse(compose.shown("Rp 40.000"))
        Unit
    }

    /** (fault) an account's entries, answered after another account was picked (a slow network), stood under that account (the first pick's load ran on). */
    @Test
    fun entriesAnsweredAfterAnotherPickStayOut(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"08${System.nanoTime() % 100000000}"}""")
        val order = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":10000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        s.call("PATCH", "/orders/$order", """{"paidAmount":20000,"channel":"cash"}""")
        val revenue = s.call("GET", "/accounts").jsonArray.single { it.jsonObject["accountCode"]?.jsonPrimitive?.content == "4101" }.jsonObject["id"]!!.jsonPrimitive.content
        val answer = CompletableDeferred<Unit>()
        s.get<LedgerApiClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/ledgers") && revenue in context.url.parameters.entries().flatMap { it.value }) answer.await()
        }
        compose.setContent { LedgerPage(onBack = {}) }
        compose.await { compose.shown("Pilih akun") }
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Pilih akun", substring = true))).performClick()
        compose.await { compose.shown("4101") }
        compose.onNodeWithText("4101", substring = true).performClick()
        // Another account, without entries, picked while the revenue account's entries are on their way.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("4101", substring = true))).performClick()
        compose.await { compose.shown("1102") }
        compose.onNodeWithText("1102", substring = true).performClick()
        compose.await { compose.shown("0 transaksi") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("1 transaksi") })
    }
}

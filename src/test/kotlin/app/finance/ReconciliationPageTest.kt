/*
 * Compose UI tests drive ReconciliationPage inside a screenSession and seed bank accounts,
 * reconciliations and their items through the session's REST calls. The two ordering tests add a
 * Ktor send-pipeline interceptor to the ReconciliationClient's HTTP client. It suspends the first
 * matching request on a CompletableDeferred, so one account's answer arrives after another account
 * has been picked. An AtomicInteger counts the matching requests and decides which one is held.
 * Each test then releases the held request and checks over two seconds that the first account's
 * data does not show.
 */
package app.finance

import accounts.ReconciliationPage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.ReconciliationClient
import app.await
import app.screenSession
import app.seen
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertFalse
import app.shown
import org.junit.Rule
import org.junit.Test

/** A new owner's bank account, picked, says that it has no reconciliation yet (the page stayed blank). */
class ReconciliationPageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun accountWithoutReconciliationSaysSo(): Unit = screenSession().use {
        compose.setContent { ReconciliationPage(onBack = {}) }
        // The header, "Rekonsiliasi Bank", holds the word before the account's chip is loaded.
        compose.await { compose.onAllNodesWithText("Bank").fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText matches the whole text by default, so this picks a node labelled just
        // "Bank", not the "Rekonsiliasi Bank" header.
        compose.onNodeWithText("Bank").performClick()
        compose.await { compose.shown("Belum ada rekonsiliasi") }
        Unit
    }

    /** (fault) a bank account's reconciliation, answered after another account was picked (a slow network), stood under that account (the first pick's load ran on). */
    @Test
    fun reconciliationAnsweredAfterAnotherPickStaysOut(): Unit = screenSession().use { s ->
        val period = """"periodStart":"2026-01-01","periodEnd":"2026-01-31","statementDate":"2026-01-31""""
        for ((number, name) in listOf("1103" to "Bank BCA", "1104" to "Bank Mandiri")) {
            val account = s.create("/accounts", """{"accountNumber":"$number","accountCode":"$number","name":"$name","accountSubtype":"bank","currency":"IDR"}""")
            // Each reconciliation gets its own number, REK-1103 or REK-1104, and the later checks
            // look for these on screen.
            s.create("/reconciliations", """{"reconciliationNumber":"REK-$number","accountId":"$account",$period,"accountNumber":"$number","accountName":"$name"}""")
        }
        val answer = CompletableDeferred<Unit>()
        val reads = AtomicInteger()
        s.get<ReconciliationClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // getAndIncrement returns the count before it increments, so only the first
            // /reconciliations request, at count zero, suspends on answer. Every later request
            // passes straight through.
            if (context.url.encodedPath.endsWith("/reconciliations") && reads.getAndIncrement() == 0) answer.await()
        }
        compose.setContent { ReconciliationPage(onBack = {}) }
        compose.await { compose.shown("Bank BCA") && compose.shown("Bank Mandiri") }
        compose.onNodeWithText("Bank BCA").performClick()
        // A count of one means the first pick's request has already entered the interceptor and is
        // held before the second account is picked.
        compose.await { reads.get() == 1 }
        compose.onNodeWithText("Bank Mandiri").performClick()
        // REK-1104 can appear here because the second read is at count one and is not held.
        compose.await { compose.shown("REK-1104") }
        answer.complete(Unit)
        // The held Bank BCA answer is now released, and REK-1103 must not be seen within the 2_000
        // window given to seen.
        assertFalse(compose.seen(2_000) { compose.shown("REK-1103") })
    }

    /** (fault) a bank account's reconciliation items, answered after another account was picked (a slow network), stood under that account's reconciliation. */
    @Test
    fun itemsAnsweredAfterAnotherPickStayOut(): Unit = screenSession().use { s ->
        val period = """"periodStart":"2026-01-01","periodEnd":"2026-01-31","statementDate":"2026-01-31""""
        for ((number, name) in listOf("1103" to "Bank BCA", "1104" to "Bank Mandiri")) {
            val account = s.create("/accounts", """{"accountNumber":"$number","accountCode":"$number","name":"$name","accountSubtype":"bank","currency":"IDR"}""")
            val reconciliation = s.create("/reconciliations", """{"reconciliationNumber":"REK-$number","accountId":"$account",$period,"accountNumber":"$number","accountName":"$name"}""")
            // Each reconciliation gets one book item whose description names its bank, so the two
            // accounts' items can be told apart on screen.
            s.create("/reconciliation_items", """{"reconciliationId":"$reconciliation","itemNumber":1,"source":"book","bookDate":"2026-01-05","bookDescription":"Setoran $name","bookDebit":100000}""")
        }
        val answer = CompletableDeferred<Unit>()
        val reads = AtomicInteger()
        s.get<ReconciliationClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // The gate is on /reconciliation_items, so reconciliations load normally and only the
            // first items read is held.
            if (context.url.encodedPath.endsWith("/reconciliation_items") && reads.getAndIncrement() == 0) answer.await()
        }
        compose.setContent { ReconciliationPage(onBack = {}) }
        compose.await { compose.shown("Bank BCA") && compose.shown("Bank Mandiri") }
        compose.onNodeWithText("Bank BCA").performClick()
        // The second account is picked only after Bank BCA's reconciliation is shown and its items
        // read is held.
        compose.await { compose.shown("REK-1103") && reads.get() == 1 }
        compose.onNodeWithText("Bank Mandiri").performClick()
        compose.await { compose.shown("REK-1104") && compose.shown("Setoran Bank Mandiri") }
        answer.complete(Unit)
        // If "Setoran Bank BCA" shows after the release, the first account's items appeared under
        // Bank Mandiri's reconciliation.
        assertFalse(compose.seen(2_000) { compose.shown("Setoran Bank BCA") })
    }
}

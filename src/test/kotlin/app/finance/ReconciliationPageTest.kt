package app.finance

import accounts.ReconciliationPage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import org.junit.Rule
import org.junit.Test

/** J80: a new owner's bank account, picked, says that it has no reconciliation yet (the page stayed blank). */
class ReconciliationPageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun accountWithoutReconciliationSaysSo(): Unit = screenSession().use {
        compose.setContent { ReconciliationPage(onBack = {}) }
        // The header, "Rekonsiliasi Bank", holds the word before the account's chip is loaded.
        compose.await { compose.onAllNodesWithText("Bank").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bank").performClick()
        compose.await { compose.shown("Belum ada rekonsiliasi") }
        Unit
    }
}

package app.finance

import accounts.StatementsPage
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import org.junit.Rule
import org.junit.Test

/** J79: Laporan Keuangan draws the first commit's statement list; a picked tab shows that statement's rows once each. */
class StatementsPageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun cashFlowShowsItsRowsOnce(): Unit = screenSession().use {
        compose.setContent { StatementsPage(onBack = {}) }
        compose.await { compose.onAllNodesWithText("Total Pendapatan").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Arus Kas").performClick()
        compose.await { compose.onAllNodesWithText("Arus Kas Operasional").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Kas Akhir Periode").assertCountEquals(1)
        Unit
    }
}

package promo.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import app.staff2.UserRole
import org.junit.Rule
import org.junit.Test

class PromoPeriodTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The promo form's period is the first commit's pair of date fields (FormSectionLambda 4): a new promo's form draws
     * them empty (no date yet), and an existing promo's form shows its dates.
     */
    @Test
    fun periodFieldsDrawForANewPromoAndShowAStoredOne(): Unit = screenSession().use { s ->
        s.create("/provider_promos", """{"promoName":"Promo Lama","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Lama") }
        compose.onNodeWithContentDescription("Buat Promo").performClick()
        compose.await { compose.shown("Mulai *") && compose.shown("Sampai *") }
        compose.onAllNodesWithContentDescription("Kembali", useUnmergedTree = true)[0].performClick()
        compose.await { compose.shown("Promo Lama") }
        compose.onNodeWithText("Promo Lama").performClick()
        compose.await { compose.shown("DETAIL") }
        // The detail's bar (the first commit's VoucherTopBarContent): back, then edit.
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("2026-01-15") && compose.shown("2099-02-28") }
    }
}

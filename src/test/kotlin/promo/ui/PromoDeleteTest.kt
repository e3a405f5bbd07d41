package promo.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import app.staff2.UserRole
import app.withClockHeld
import org.junit.Rule
import org.junit.Test

class PromoDeleteTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The detail's back returns to the list; a deleted promo's detail leaves for the list at once, while its "Promo berhasil dihapus" still shows (through
     * the first commit's promo collector, app.outlet.ResultCollector variant 1); it stayed
     * on the deleted promo (its edit, pause and delete live) for as long as the snackbar showed.
     */
    @Test
    fun deleteLeavesTheDetailWhileItsMessageShows(): Unit = screenSession().use { s ->
        s.create("/provider_promos", """{"promoName":"Promo Hapus","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        s.create("/provider_promos", """{"promoName":"Promo Tetap","promoType":"percentage","discountValue":5,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Hapus") && compose.shown("Promo Tetap") }
        compose.onNodeWithText("Promo Hapus").performClick()
        compose.await { compose.shown("DETAIL") }
        // The detail's back (the first commit's ScreenContentFunction kind 5) returns to the list.
        compose.onNodeWithContentDescription("Kembali").performClick()
        compose.await { !compose.shown("DETAIL") && compose.shown("Promo Tetap") }
        compose.onNodeWithText("Promo Hapus").performClick()
        compose.await { compose.shown("DETAIL") }
        compose.withClockHeld {
            // The detail's bar (the first commit's VoucherTopBarContent): back, edit, pause, delete.
            compose.onAllNodes(hasClickAction())[3].performClick()
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Hapus").performClick()
            compose.await { compose.shown("Promo berhasil dihapus") && compose.shown("Promo Tetap") && !compose.shown("Promo Hapus") }
        }
    }
}

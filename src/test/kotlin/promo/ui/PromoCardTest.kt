package promo.ui

import androidx.compose.ui.test.junit4.createComposeRule
import app.await
import app.screenSession
import app.shown
import app.staff2.UserRole
import org.junit.Rule
import org.junit.Test

class PromoCardTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * J71: a percentage promo's card (the first commit's VoucherCardContent) shows its percentage; a 10% promo read
     * "Diskon Persen Rp 5.000", the analytics' estimate of one use's discount formatted as its value.
     */
    @Test
    fun percentagePromoCardShowsItsPercentage(): Unit = screenSession().use { s ->
        s.create("/provider_promos", """{"promoName":"Promo Persen","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Persen") }
        compose.await { compose.shown("Diskon Persen 10%") }
    }
}

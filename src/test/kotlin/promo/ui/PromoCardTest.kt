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
     * A promo's card (the first commit's VoucherCardContent) shows its value: a percentage promo its percentage; a 10% promo read
     * "Diskon Persen Rp 5.000", the analytics' estimate of one use's discount formatted as its value. A pickup discount's
     * card shows its amount; it read "Diskon Ongkir Rp 0", the estimate the analytics make for no such promo. A buy-x-get-y's
     * value is a plain number, as the promo form takes it; it read "Paket Bundling Rp 1".
     */
    @Test
    fun promoCardShowsItsValue(): Unit = screenSession().use { s ->
        s.create("/provider_promos", """{"promoName":"Promo Persen","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        s.create("/provider_promos", """{"promoName":"Promo Jemput","promoType":"free_pickup","discountValue":10000,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        s.create("/provider_promos", """{"promoName":"Promo Bundling","promoType":"buy_x_get_y","discountValue":1,"validFrom":"2026-01-15T00:00:00Z",
            "validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Persen") }
        compose.await { compose.shown("Diskon Persen 10%") }
        compose.await { compose.shown("Diskon Ongkir Rp 10.000") }
        compose.await { compose.shown("Paket Bundling 1") }
    }
}

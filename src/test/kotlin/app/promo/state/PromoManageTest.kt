package app.promo.state

import app.AppSession
import app.api.CreateProviderPromoRequest
import app.api.ProviderPromoClient
import app.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Create a promo, pause and delete it (the promo cache's delete through the first commit's ProviderPromoClient.deletePromo; a refused one fails), through the promo list store of the program's Koin graph and its client. */
class PromoManageTest {
    @Test
    fun createsAndPausesAPromo() = AppSession().use { s ->
        val vm = s.get<PromoListStore>()
        val client = s.get<ProviderPromoClient>()
        vm.handleIntent(CreatePromo(CreateProviderPromoRequest(
            providerId = s.providerId, promoName = "Diskon Kilat", promoCode = "KILAT10", promoType = "percentage",
            discountValue = 10.0, validFrom = "2026-01-01T00:00:00Z", validUntil = "2099-01-01T00:00:00Z",
        )))
        assertEquals(ShowSnackbar("Promo berhasil dibuat"), runBlocking { withTimeout(10_000) { vm.effects.first() } })
        val created = (runBlocking { client.listPromos(1, 20, "active") } as Success).value.data.single { it.promoName == "Diskon Kilat" }
        assertEquals("KILAT10", created.promoCode)

        vm.handleIntent(PausePromo(created.id))
        assertEquals(ShowSnackbar("Promo berhasil diupdate"), runBlocking { withTimeout(10_000) { vm.effects.first() } })
        assertFalse((runBlocking { client.getPromo(created.id) } as Success).value.isActive)

        vm.handleIntent(DeletePromo(created.id))
        assertEquals(listOf(ShowSnackbar("Promo berhasil dihapus"), NavigateBack), runBlocking { withTimeout(10_000) { vm.effects.take(2).toList() } })
        assertFalse(runBlocking { client.getPromo(created.id) } is Success)
        // A delete the backend refuses (the promo is gone, 404) shows as failed, not as done.
        vm.handleIntent(DeletePromo(created.id))
        assertEquals(ShowError("Gagal menghapus promo"), runBlocking { withTimeout(10_000) { vm.effects.first() } })
    }
}

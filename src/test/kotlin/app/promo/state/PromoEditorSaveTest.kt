/*
 * Checks that LoyaltyViewModel saves a new promo for the session's provider, then that loading the
 * promo by its id and saving a renamed copy changes that same promo. Each step waits on a view
 * model's state flow through the session's await before it reads any values.
 */
package app.promo.state

import app.AppSession
import app.api.CreateProviderPromoRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The promo sheets' editor (PromoSheetHost's view model): a new promo is saved for the provider, and
 * opening it again and saving an edit updates the same promo.
 */
class PromoEditorSaveTest {
    @Test
    fun editorCreatesThenUpdatesPromo() = AppSession().use { app ->
        val editor = app.get<LoyaltyViewModel>()
        editor.startNew()
        // The request's providerId is empty and the provider comes in as save's second argument;
        // the loaded promo must still carry app.providerId.
        editor.save(
            CreateProviderPromoRequest(providerId = "", promoName = "Promo Editor", promoType = "percentage", discountValue = 10.0,
                validFrom = "2026-01-01T00:00:00Z", validUntil = "2027-01-01T00:00:00Z"),
            app.providerId,
        )
        // Waits for a state where saving is over and an id is set, so promoId!! below cannot
        // throw.
        val created = app.await(editor.state) { !it.isSaving && it.promoId != null }
        val promoId = created.promoId!!

        val reopened = app.get<LoyaltyViewModel>()
        reopened.load(promoId)
        val loaded = app.await(reopened.state) { it.promoId == promoId }.promo!!
        assertEquals("Promo Editor", loaded.promoName)
        assertEquals(app.providerId, loaded.providerId)

        reopened.save(loaded.copy(promoName = "Promo Diubah"), app.providerId)
        app.await(reopened.state) { !it.isSaving && it.promo?.promoName == "Promo Diubah" }
        // The await above only sees the saving view model's own state; loading through check
        // confirms the rename was stored under the same id.
        val check = app.get<LoyaltyViewModel>()
        check.load(promoId)
        assertEquals("Promo Diubah", app.await(check.state) { it.promoId == promoId }.promo!!.promoName)
    }
}

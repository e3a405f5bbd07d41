package promo.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.AppSession
import app.await
import app.screenSession
import app.seen
import app.shown
import app.staff2.UserRole
import app.withClockHeld
import app.api.CreateProviderPromoRequest
import app.api.UpdateProviderPromoRequest
import app.laundry.CancelledMatch
import app.laundry.PromoEligibilityAll
import app.model.ProviderPromo
import app.promo.state.CreatePromo
import app.promo.state.PromoListStore
import app.promo.state.SelectPromo
import app.promo.state.UpdatePromo
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.mp.KoinPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import u0.b1_2

/**
 * Through the promo form's save action ([ProductPayloadBuilder], as [SaveButtonContent] builds
 * it from the form's states in the form's order): a new promo is created with its code and
 * description in their own fields, and editing it sends an update of the changed name.
 */
class PromoFormSaveTest {
    @get:Rule
    val compose = createComposeRule()

    private fun save(promo: ProviderPromo?, providerId: String, name: String, store: PromoListStore) {
        val states = listOf(name, "HEMAT10", "Diskon akhir pekan", CancelledMatch.INSTANCE, "10", 20000.0, 50000.0, "",
            LocalDate(2026, 1, 1), LocalDate(2027, 1, 1), "100", "", PromoEligibilityAll.ALL, emptyList<String>(), "")
            .map { b1_2.of(mutableStateOf(it)) }
        ProductPayloadBuilder(promo != null, promo,
            { id: String, request: UpdateProviderPromoRequest -> store.handleIntent(UpdatePromo(id, request)) },
            { request: CreateProviderPromoRequest -> store.handleIntent(CreatePromo(request)) }, providerId,
            states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8], states[9],
            states[10], states[11], states[12], states[13], states[14]).invoke()
    }

    @Test
    fun formSavesNewPromoThenItsEdit() = AppSession().use { app ->
        val store = app.get<PromoListStore>()
        store.setRefreshing(true)
        save(null, app.providerId, "Promo Akhir Pekan", store)
        val created = app.await(store.state) { s -> s.promos.any { it.promoName == "Promo Akhir Pekan" } }.promos.single()
        assertEquals("HEMAT10", created.promoCode)
        assertEquals("Diskon akhir pekan", created.description)
        assertEquals(20000.0, created.maxDiscount)
        assertEquals(50000.0, created.minOrderAmount)
        assertEquals(100, created.usageLimit)

        save(created, app.providerId, "Promo Minggu", store)
        val edited = app.await(store.state) { s -> s.promos.any { it.promoName == "Promo Minggu" } }.promos.single()
        assertEquals(created.id, edited.id)
        assertEquals("HEMAT10", edited.promoCode)
    }

    /**
     * On a phone in Jakarta (UTC+7): the period picked (2026-01-01 to 2027-01-01) is saved as those days on the phone,
     * so the form and the card read the same days back (the end came back as 2027-01-02, saved as the UTC day's end).
     */
    @Test
    fun periodIsSavedAsThePhonesDays() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Jakarta"))
        try {
            AppSession().use { app ->
                val store = app.get<PromoListStore>()
                store.setRefreshing(true)
                save(null, app.providerId, "Promo Tahun Baru", store)
                val created = app.await(store.state) { s -> s.promos.any { it.promoName == "Promo Tahun Baru" } }.promos.single()
                val phone = kotlinx.datetime.TimeZone.currentSystemDefault()
                assertEquals(LocalDate(2026, 1, 1), created.validFrom.toLocalDateTime(phone).date)
                assertEquals(LocalDate(2027, 1, 1), created.validUntil.toLocalDateTime(phone).date)
            }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /**
     * An edit under a code another promo holds is refused: the form stays with what was typed and shows the
     * backend's message (it closed at once, with "Gagal update promo"); under a free code it saves once and closes, keeping
     * the tiers the promo is for (the form started without them and sent none) and the one a tier chip added (StateSetter 0).
     */
    @Test
    fun refusedSaveKeepsTheFormAndSaysWhy(): Unit = screenSession().use { s ->
        val period = """"promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z","validUntil":"2099-02-28T23:59:59Z","isActive":true"""
        s.create("/provider_promos", """{"promoName":"Promo Lama","promoCode":"LAMA10",$period}""")
        s.create("/provider_promos", """{"promoName":"Promo Baru","promoCode":"BARU10","eligibleCustomers":"specific_tiers","eligibleTiers":["silver","gold"],$period}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Baru") }
        compose.onNodeWithText("Promo Baru").performClick()
        compose.await { compose.shown("DETAIL") }
        // The detail's bar (VoucherTopBarContent): back, edit, pause, delete.
        compose.onAllNodes(hasClickAction())[1].performClick()
        // The form's fields are filled once it has drawn the promo (under load, after its title shows).
        val field = { text: String -> hasText(text) and hasSetTextAction() }
        compose.await { compose.shown("Edit Promo") && compose.onAllNodes(field("Promo Baru")).fetchSemanticsNodes().size == 1 }
        compose.onNode(field("Promo Baru")).performTextReplacement("Promo Ganti")
        compose.onNode(field("BARU10")).performTextReplacement("LAMA10")
        compose.withClockHeld {
            compose.onNodeWithText("Perbarui").performClick()
            compose.await { compose.shown("sudah dipakai") }
            assertTrue(compose.shown("Edit Promo") && compose.shown("Promo Ganti"))
        }
        compose.onNodeWithText("LAMA10").performTextReplacement("GANTI10")
        compose.onNodeWithText("Bronze").performScrollTo().performClick()
        compose.onNodeWithText("Perbarui").performClick()
        compose.await { !compose.shown("Edit Promo") && compose.shown("Promo Ganti") }
        val promos = s.call("GET", "/provider_promos").jsonArray.map { it.jsonObject }
        assertEquals(listOf("GANTI10", "LAMA10"), promos.map { it["promotionCode"]!!.jsonPrimitive.content }.sorted())
        assertEquals("[\"silver\",\"gold\",\"bronze\"]", promos.single { it["promotionCode"]!!.jsonPrimitive.content == "GANTI10" }["eligibleLoyaltyTiers"].toString())
    }

    /** The code's Generate (the first commit's ContentLambda kind 4) puts a new eight-character code in the field, which the save sends. */
    @Test
    fun generateGivesTheCodeANewOne(): Unit = screenSession().use { s ->
        s.create("/provider_promos", """{"promoName":"Promo Baru","promoCode":"BARU10","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z","validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Baru") }
        compose.onNodeWithText("Promo Baru").performClick()
        compose.await { compose.shown("DETAIL") }
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("Edit Promo") && compose.onAllNodes(hasText("BARU10") and hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Generate").performClick()
        compose.await { compose.onAllNodes(hasText("BARU10") and hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Perbarui").performClick()
        compose.await { !compose.shown("Edit Promo") }
        val code = s.call("GET", "/provider_promos").jsonArray.single().jsonObject["promotionCode"]!!.jsonPrimitive.content
        assertTrue(code, Regex("[A-Z0-9]{8}").matches(code))
    }

    /** (fault) The detail's own select of its promo on entry, answered after Edit was tapped (a slow network), put the detail back over the form. */
    @Test
    fun formOpenedBeforeTheDetailsSelectAnswersStays(): Unit = screenSession().use { s ->
        val id = s.create("/provider_promos", """{"promoName":"Promo Baru","promoCode":"BARU10","promoType":"percentage","discountValue":10,"validFrom":"2026-01-15T00:00:00Z","validUntil":"2099-02-28T23:59:59Z","isActive":true}""")
        val store = s.get<PromoListStore>() // the screen's own (a Koin factory), so that the test answers its select late
        KoinPlatform.getKoin().declare(store, allowOverride = true)
        compose.setContent { PromoArea(UserRole.OWNER, onBack = {}) }
        compose.await { compose.shown("Promo Baru") }
        compose.onNodeWithText("Promo Baru").performClick()
        compose.await { compose.shown("DETAIL") }
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("Edit Promo") }
        store.handleIntent(SelectPromo(id))
        assertFalse(compose.seen(2_000) { !compose.shown("Edit Promo") })
    }
}

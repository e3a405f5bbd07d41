package app.catalog

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.api.ServiceCategoryClient
import app.await
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The add-on and service area forms close once a save succeeds; a save that fails (the backend gone)
 * keeps the form with what was typed and shows why. Both closed at once on any save, the typed add-on or area lost.
 */
class CatalogFormRefusalTest {
    @get:Rule
    val compose = createComposeRule()

    /** Opens the list's add (its bar: back, add), types [name] and [code] in the form's first two fields, and saves with [save]. */
    private fun add(name: String, code: String, save: String) {
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown(save) }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(name)
        fields[1].performTextInput(code)
        compose.onNodeWithText(save).performClick()
    }

    @Test
    fun areaFormClosesOnASaveAndStaysWhenItFails(): Unit = screenSession().use { s ->
        compose.setContent { ServiceAreasArea(onBack = {}) }
        compose.await { compose.shown("Belum ada area layanan") }
        add("Jakarta Selatan", "JKS", "Simpan")
        // The list's row, its reload landed before the backend stops (the form's field, asked first, answered as the form closed).
        compose.await { !compose.shown("Tambah Area Layanan") && compose.shown("Jakarta Selatan") }
        s.stopBackend()
        add("Bogor Kota", "BGR", "Simpan")
        compose.await { compose.shown("refused") }
        assertTrue(compose.shown("Tambah Area Layanan") && compose.shown("Bogor Kota"))
        // An edit refused the same way (the first commit's update, AsyncActionTask 23) keeps its form and tells why.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { compose.shown("Jakarta Selatan") && !compose.shown("Tambah Area Layanan") }
        compose.onNodeWithText("Jakarta Selatan").performClick()
        compose.await { compose.shown("Edit Area Layanan") }
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("refused") }
        assertTrue(compose.shown("Edit Area Layanan"))
    }

    @Test
    fun addonFormClosesOnASaveAndStaysWhenItFails(): Unit = screenSession().use { s ->
        compose.setContent { AddonsArea(onBack = {}) }
        compose.await { compose.shown("Belum ada add-on") }
        add("Setrika Ekstra", "SETRIKA", "Tambah")
        compose.await { compose.shown("Setrika Ekstra") && !compose.shown("Tambah Tambahan Layanan") && !compose.shown("Belum ada add-on") }
        s.stopBackend()
        add("Pewangi Premium", "PEWANGI", "Tambah")
        compose.await { compose.shown("refused") }
        assertTrue(compose.shown("Tambah Tambahan Layanan") && compose.shown("Pewangi Premium"))
    }

    /**
     * A category's form saved with no change closes as a changed one does (it stayed open: the reloaded list equalled
     * the opened one), through the first commit's update (AsyncActionTask 25); a save refused before (the connection
     * dropped) keeps the form, shows why on its snackbar and frees Simpan.
     */
    @Test
    fun unchangedSaveClosesTheCategoryForm(): Unit = screenSession().use { s ->
        s.create("/service_categories", """{"outlet_id":"${s.outletId}","code":"CUCI","name":"Cuci Kiloan","slug":"cuci"}""")
        val refuse = java.util.concurrent.atomic.AtomicBoolean(true)
        s.get<ServiceCategoryClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Patch && refuse.getAndSet(false)) throw java.io.IOException("Connection refused")
        }
        compose.setContent { ServiceCategoriesArea {} }
        compose.await { compose.shown("Cuci Kiloan") }
        compose.onNodeWithText("Cuci Kiloan").performClick()
        compose.await { compose.shown("Edit Kategori") }
        compose.onNodeWithText("Simpan").performScrollTo()
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { compose.shown("refused") }
        }
        assertTrue(compose.shown("Edit Kategori"))
        compose.onNodeWithText("Simpan").assertIsEnabled().performClick()
        compose.await { !compose.shown("Edit Kategori") && compose.shown("Cuci Kiloan") }
    }

    /** A category's form opened while the area's first load runs stays when that load lands (it closed: another list came). */
    @Test
    fun categoryFormOpenedWhileTheListLoadsStaysWhenItLands(): Unit = screenSession().use { s ->
        s.create("/service_categories", """{"code":"CUCI","name":"Cuci Kiloan","slug":"cuci"}""")
        val gate = CompletableDeferred<Unit>()
        s.get<ServiceCategoryClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Get) gate.await() }
        compose.setContent { ServiceCategoriesArea {} }
        compose.await { compose.shown("Kategori Layanan") }
        compose.onNodeWithContentDescription("Tambah Kategori").performClick()
        // The form shows a spinner while the list loads empty, its fields once the load has landed.
        gate.complete(Unit)
        compose.await { compose.shown("Kategori Induk") }
        assertFalse(compose.seen(1_000) { !compose.shown("Tambah Kategori") })
    }

    /**
     * A radius area's centre and radius are saved as typed (the first commit's StateSetter 23-25); a letter typed after the
     * latitude is refused. Its name, code and type are the first commit's area fields (SectionCardContent mode 1: the code
     * follows the name, TextInputFilter 3; the type is picked from its dropdown, StateSetter 22); its bar is the first commit's
     * form bar (app.form.ContentLambda 6: "Edit Area Layanan" once saved, and its Back).
     */
    @Test
    fun radiusAreaKeepsItsDecimalCentre(): Unit = screenSession().use { s ->
        compose.setContent { ServiceAreasArea(onBack = {}) }
        compose.await { compose.shown("Belum ada area layanan") }
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("Polygon") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Depok Timur")
        compose.onNodeWithText("Polygon").performClick()
        compose.await { compose.shown("Radius") }
        compose.onNodeWithText("Radius").performClick()
        compose.await { compose.shown("Latitude Pusat") }
        val latitude = compose.onNode(hasSetTextAction() and hasText("Latitude Pusat"))
        latitude.performTextInput("-6.4")
        latitude.performTextInput("x")
        compose.onNode(hasSetTextAction() and hasText("Radius (km)")).performTextInput("7.5")
        compose.onNodeWithText("Simpan").performClick()
        // The list's card names it over its code (the first commit's StateCardContent). The form's bar is asked for first: asked
        // last, the form's own fields had answered for the card just before it closed, and the reloading list had no card to tap.
        compose.await { !compose.shown("Tambah Area Layanan") && compose.shown("Depok Timur") && compose.shown("DEPOK_TIMUR") }
        val area = s.call("GET", "/service_areas").jsonArray.single().jsonObject
        assertEquals("DEPOK_TIMUR", area["code"]!!.jsonPrimitive.content)
        assertEquals(-6.4, area["center_latitude"]!!.jsonPrimitive.double, 0.0)
        assertEquals(7.5, area["radius_km"]!!.jsonPrimitive.double, 0.0)
        compose.onNodeWithText("Depok Timur").performClick()
        compose.await { compose.shown("Edit Area Layanan") && compose.shown("Latitude Pusat") }
        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { compose.shown("Depok Timur") && !compose.shown("Edit Area Layanan") }
    }

    /** An add-on's form saved with no change closes too. */
    @Test
    fun unchangedSaveClosesTheAddonForm(): Unit = screenSession().use { s ->
        s.create("/provider_service_addons", """{"provider_id":"${s.providerId}","outlet_id":"${s.outletId}","code":"WANGI","name":"Pewangi","price":5000}""")
        compose.setContent { AddonsArea(onBack = {}) }
        compose.await { compose.shown("Pewangi") }
        compose.onNodeWithText("Pewangi").performClick()
        compose.await { compose.shown("Simpan") }
        compose.onNodeWithText("Simpan").performClick()
        // Closed: the form's bar gone (its Simpan gives way to a spinner while the save is out).
        compose.await { !compose.shown("Edit Tambahan Layanan") && compose.shown("Pewangi") }
    }

    /** An add-on's edit refused by the backend (the add-on deleted meanwhile) keeps the form, its Simpan free, and shows the backend's reason. */
    @Test
    fun refusedAddonEditTellsWhy(): Unit = screenSession().use { s ->
        val id = s.create("/provider_service_addons", """{"provider_id":"${s.providerId}","outlet_id":"${s.outletId}","code":"WANGI","name":"Pewangi","price":5000}""")
        compose.setContent { AddonsArea(onBack = {}) }
        compose.await { compose.shown("Pewangi") }
        compose.onNodeWithText("Pewangi").performClick()
        compose.await { compose.shown("Simpan") }
        s.call("DELETE", "/provider_service_addons/$id")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Data tidak ditemukan") && compose.shown("Simpan") }
    }

    /** An add-on set Inactive on its form is saved inactive; its status is picked through the first commit's StateSetter 10 (a written Aktif checkbox before). */
    @Test
    fun addonSetInactiveIsSavedInactive(): Unit = screenSession().use { s ->
        s.create("/provider_service_addons", """{"provider_id":"${s.providerId}","outlet_id":"${s.outletId}","code":"WANGI","name":"Pewangi","price":5000}""")
        compose.setContent { AddonsArea(onBack = {}) }
        compose.await { compose.shown("Pewangi") }
        compose.onNodeWithText("Pewangi").performClick()
        compose.await { compose.shown("Active") }
        compose.onNodeWithText("Active").performScrollTo().performClick()
        compose.await { compose.shown("Inactive") }
        compose.onNodeWithText("Inactive").performClick()
        compose.await { !compose.shown("Deprecated") }
        compose.onNodeWithText("Simpan").performClick()
        compose.await { !compose.shown("Edit Tambahan Layanan") && compose.shown("Pewangi") }
        assertEquals("inactive", s.call("GET", "/provider_service_addons").jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content)
    }

    /** Info Tambahan's description keeps at most 500 characters (the first commit's StateSetter 17; a 501st was kept) and its switches set their own fields (StateSetter 12-15). */
    @Test
    fun addonDescriptionStopsAt500Characters(): Unit = screenSession().use { s ->
        compose.setContent { AddonsArea(onBack = {}) }
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("Deskripsi") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Pewangi")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("PWG")
        val description = compose.onAllNodes(hasSetTextAction() and hasAnySibling(hasText("Deskripsi"))).onFirst()
        description.performScrollTo().performTextInput("a".repeat(500))
        description.performTextInput("b")
        compose.onAllNodes(isToggleable())[1].performScrollTo().performClick()
        compose.onNodeWithText("Tambah").performClick()
        compose.await { compose.shown("Pewangi") && !compose.shown("Tambah Tambahan Layanan") }
        val addon = s.call("GET", "/provider_service_addons").jsonArray.single().jsonObject
        assertEquals("a".repeat(500), addon["description"]!!.jsonPrimitive.content)
        assertEquals(listOf(false, true, false, false), listOf("is_featured", "is_stackable", "is_auto_applied", "requires_confirmation").map { addon[it]!!.jsonPrimitive.content.toBoolean() })
    }

    /** A 7.5% add-on is saved as 7.5 (the percentage field kept digits only: 75) and its row shows 7.5% (it showed its price, Rp 0). */
    @Test
    fun percentageAddonKeepsItsDecimalAndListsIt(): Unit = screenSession().use { s ->
        compose.setContent { AddonsArea(onBack = {}) }
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.await { compose.shown("flat") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Pewangi")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("PWG")
        compose.onNodeWithText("flat").performScrollTo().performClick()
        compose.await { compose.shown("percentage") }
        compose.onNodeWithText("percentage").performClick()
        compose.await { compose.shown("Persentase (%)") }
        compose.onNode(hasSetTextAction() and hasText("Persentase (%)")).performScrollTo().performTextInput("7.5")
        compose.onNodeWithText("Tambah").performClick()
        compose.await { compose.shown("7.5%") }
        assertEquals(7.5, s.call("GET", "/provider_service_addons").jsonArray.single().jsonObject["percentage_value"]!!.jsonPrimitive.double, 0.0)
    }

    /**
     * The second of two areas set Inactive in its form counts and shows under Nonaktif, the first stays under Aktif; its
     * level, priority, status and switch are the first commit's section (ServiceFormContent 3, written chips before), the
     * picked level saved.
     */
    @Test
    fun areaSetInactiveShowsUnderNonaktif(): Unit = screenSession().use { s ->
        s.create("/service_areas", """{"code":"SATU","name":"Area Satu"}""")
        s.create("/service_areas", """{"code":"DUA","name":"Area Dua"}""")
        compose.setContent { ServiceAreasArea(onBack = {}) }
        compose.await { compose.shown("Area Satu") && compose.shown("Area Dua") }
        compose.onNodeWithText("Area Satu").performClick()
        compose.await { compose.shown("Service Level") }
        compose.onNodeWithText("Service Level").performClick()
        compose.await { compose.shown("Premium") }
        compose.onNodeWithText("Premium").performClick()
        compose.onNodeWithText("Active").performClick()
        compose.await { compose.shown("Inactive") }
        compose.onNodeWithText("Inactive").performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Nonaktif (1)") }
        assertEquals("premium", s.call("GET", "/service_areas").jsonArray.single { it.jsonObject["code"]?.jsonPrimitive?.content == "SATU" }
            .jsonObject["service_level"]?.jsonPrimitive?.content)
        compose.onNodeWithText("Nonaktif (1)").performClick()
        compose.await { compose.shown("Area Satu") && !compose.shown("Area Dua") }
    }
}

package app.catalog

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.auth3.AuthClientHolder
import app.auth3.LoadSessionUseCase
import app.auth4.SessionManager
import app.await
import app.result.Success
import app.screenSession
import app.shown
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * Services & Pricing after a second outlet is added: each outlet's copy of a category shares one section, where the
 * two same-named headers once threw on their shared list key; (fault) each row's price showed as "Rp 8000 / per_kg",
 * not in rupiah per unit as the cart shows it.
 */
class ServicesAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun sameNamedCategoriesOfTwoOutletsShareASection(): Unit = screenSession().use { s ->
        for ((code, service) in listOf("KL1" to "Cuci Kering", "KL2" to "Cuci Lipat")) {
            val category = s.create("/service_categories", """{"name":"Kiloan","code":"$code"}""")
            s.create("/provider-services", """{"outlet_id":"${s.outletId}","name":"$service","category_id":"$category","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        }
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { listOf("Cuci Kering", "Cuci Lipat").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.onAllNodesWithText("Rp 8.000 / kg").assertCountEquals(2)
        Unit
    }

    /**
     * From Services & Pricing: Duplikasi Layanan (opened by no screen before) copies the two ticked templates into the outlet;
     * its templates are the first commit's cards (ListItemRenderer 6 under Delivery 5), a second tap unticking one.
     * (Fault: the categories the copy made were missing from the stored category list, so a new order listed the copies under
     * "Lainnya"; the done copy drops the stored lists.)
     */
    @Test(timeout = 120_000)
    fun duplicateTwoTemplatesFromServices(): Unit = screenSession().use { s ->
        val categories = s.get<app.auth4.CategoryRepository>()
        kotlinx.coroutines.runBlocking { categories.loadCategories(1) }
        // The outlet's own category of a template's code (made in Kategori Layanan) is the copy's: no second one of that code.
        val sepatu = s.call("GET", "/service-templates").jsonArray.map { it.jsonObject }.first { it["name"]!!.jsonPrimitive.content == "Cuci Sepatu" }
        val own = s.create("/service_categories", """{"name":"Sepatu","code":"${sepatu["category"]!!.jsonObject["code"]!!.jsonPrimitive.content}","outlet_id":"${s.outletId}"}""")
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { compose.shown("Duplikasi Layanan") }
        compose.onNodeWithText("Duplikasi Layanan").performClick()
        compose.await { compose.shown("Cuci Sepatu") }
        for (name in listOf("Cuci Sepatu", "Dry Clean Jas", "Dry Clean Jas", "Setrika Saja")) compose.onNodeWithText(name).performClick()
        compose.onNodeWithText("Duplikasi (2/", substring = true).performClick()
        compose.await { s.call("GET", "/provider_services").jsonArray.size == 2 }
        assertEquals(setOf("Cuci Sepatu", "Setrika Saja"), s.call("GET", "/provider_services").jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }.toSet())
        val made = s.call("GET", "/provider_services").jsonArray.map { it.jsonObject["category_id"]!!.jsonPrimitive.content }
        assertEquals(own, s.call("GET", "/provider_services").jsonArray.map { it.jsonObject }.first { it["name"]!!.jsonPrimitive.content == "Cuci Sepatu" }["category_id"]!!.jsonPrimitive.content)
        // The copies' service types carry their template types' codes (they had none).
        assertTrue(s.call("GET", "/service_types").jsonArray.all { it.jsonObject["code"]?.jsonPrimitive?.content.isNullOrBlank() == false })
        val loaded = kotlinx.coroutines.runBlocking { categories.loadCategories(1) } as app.result.Success
        assertEquals(made.toSet(), loaded.value.items.map { it.id }.toSet().intersect(made.toSet()))
    }

    /**
     * (fault) an edited description was never saved (the form's save kept the record's). The save now builds its body
     * with the first commit's ProductPayloadBuilder: the second service's new description and price reach the backend, and
     * an unchanged edit leaves the record as it was. (Fault: a price typed "7.000" was saved as Rp 7, the written field taking
     * the dot for a decimal point; the price is now the first commit's FormSectionLambda2 8, whose fields keep digits only.
     * Fault: a tier price typed "7.500" was saved as 0, the first commit's ProductPayloadBuilder reading whole numbers only.)
     */
    @Test(timeout = 120_000)
    fun editedDescriptionIsSavedAndAnUnchangedEditChangesNothing(): Unit = screenSession().use { s ->
        s.create("/provider-services", """{"outlet_id":"${s.outletId}","name":"Cuci Kering","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        val id = s.create("/provider-services", """{"outlet_id":"${s.outletId}","name":"Setrika","description":"Lama","pricing_type":"per_kg","base_price":6000,"currency":"IDR","estimated_hours":24,"tier_pricing":{"regular":6500}}""")
        fun record() = JsonObject(s.call("GET", "/provider_services").jsonArray.map { it.jsonObject }.first { it["id"]?.jsonPrimitive?.content == id }.filterKeys { !it.startsWith("updated") })
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { compose.shown("Setrika") }
        compose.onNodeWithText("Setrika").performClick()
        compose.await { compose.shown("Edit Layanan") }
        compose.onNodeWithText("Lama").performTextReplacement("Setrika uap, dilipat")
        compose.onNodeWithText("6000").performTextReplacement("7.000")
        compose.onNodeWithText("6500").performScrollTo().performTextReplacement("7.500")
        compose.onNodeWithText("Simpan Perubahan").performScrollTo().performClick()
        compose.await { record()["description"]?.jsonPrimitive?.content == "Setrika uap, dilipat" }
        assertEquals("7000", record()["base_price"]?.jsonPrimitive?.content?.removeSuffix(".0"))
        assertEquals("7500", record()["tier_pricing"]?.jsonObject?.get("regular")?.jsonPrimitive?.content)
        val saved = record()
        // The list holds the saved service (its new price) before it is opened again.
        compose.await { compose.shown("Rp 7.000 / kg") && !compose.shown("Edit Layanan") }
        compose.onNodeWithText("Setrika").performClick()
        compose.await { compose.shown("Setrika uap, dilipat") }
        compose.onNodeWithText("Simpan Perubahan").performScrollTo().performClick()
        compose.await { !compose.shown("Edit Layanan") }
        assertEquals(saved, record())
    }

    /** A service's edit refused by the backend (the service deleted meanwhile) shows the backend's reason under the list (it showed nothing). */
    @Test(timeout = 120_000)
    fun refusedServiceEditTellsWhy(): Unit = screenSession().use { s ->
        s.create("/provider-services", """{"outlet_id":"${s.outletId}","name":"Cuci Kering","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        val id = s.create("/provider-services", """{"outlet_id":"${s.outletId}","name":"Setrika","description":"Lama","pricing_type":"per_kg","base_price":6000,"currency":"IDR","estimated_hours":24}""")
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { compose.shown("Setrika") }
        compose.onNodeWithText("Setrika").performClick()
        compose.await { compose.shown("Edit Layanan") }
        s.call("DELETE", "/provider_services/$id")
        compose.onNodeWithText("Lama").performTextReplacement("Setrika uap")
        compose.onNodeWithText("Simpan Perubahan").performScrollTo().performClick()
        compose.await { compose.shown("Data tidak ditemukan") && compose.shown("Cuci Kering") }
    }

    /**
     * (fault) Services & Pricing and Service Categories, open while the drawer switched the active outlet, kept
     * the outlet they opened with, listing its services and categories under the other; both are read again.
     */
    @Test(timeout = 120_000)
    fun servicesAndCategoriesFollowAnOutletSwitch(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        for ((outlet, name) in listOf(s.outletId to "Kering", second to "Lipat")) {
            val category = s.create("/service_categories", """{"name":"Kiloan $name","code":"K$name","outlet_id":"$outlet"}""")
            s.create("/provider-services", """{"outlet_id":"$outlet","name":"Cuci $name","category_id":"$category","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        }
        fun switchTo(outlet: String) = runBlocking {
            s.get<LoadSessionUseCase>().execute((s.get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!)
            s.get<SessionManager>().selectOutlet(outlet)
        }
        var categories by mutableStateOf(false)
        compose.setContent { if (categories) ServiceCategoriesArea {} else ServicesArea(onBack = {}) }
        compose.await { compose.shown("Cuci Kering") }
        switchTo(second)
        compose.await { compose.shown("Cuci Lipat") && !compose.shown("Cuci Kering") }
        categories = true
        compose.await { compose.shown("Kiloan Lipat") }
        switchTo(s.outletId)
        compose.await { compose.shown("Kiloan Kering") && !compose.shown("Kiloan Lipat") }
    }
}

package app.catalog

import androidx.compose.runtime.mutableStateOf
import app.AppSession
import app.TestMain
import app.await
import app.auth4.CategoryRepository
import app.order.SearchIntent
import app.order.getCategories
import app.order.ServiceRequestViewModel
import app.order.UploadIntent
import app.screenSession
import app.shown
import app.ui.screens.ScreenCallback
import app.ui.screens.StateActionHandler
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The template browser loads the templates, filters them, and a card's button clones one into the provider's services. */
class ServiceTemplateTest {
    private val app = AppSession()
    private val vm = app.get<ServiceRequestViewModel>()

    @get:Rule val compose = createComposeRule()

    @After fun close() = app.close()

    /**
     * On screen from Services & Pricing: Template Layanan opens the page through the first commit's host (ArgsBlock 8,
     * ComposeScreens.HomeScreen); a card's detail button opens the first commit's detail sheet (SheetContent), whose Pilih Layanan clones the
     * template. (Fault: a card's price, then the sheet's, read "Rp 35000 / per_piece" and "IDR 35000 / per_piece", not in rupiah per unit
     * as the services list shows it.)
     */
    @Test fun detailSheetClones() {
        TestMain.reset() // the view models' Main the UI thread, as screenSession() has it
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { compose.shown("Template Layanan") }
        compose.onNodeWithText("Template Layanan").performClick()
        compose.await { compose.onAllNodesWithText("Lihat Detail").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.shown("Rp 35.000 / piece"))
        compose.onAllNodesWithText("Lihat Detail")[0].performClick()
        compose.await { compose.shown("Harga dasar") }
        // The sheet's price as the card's (it read "IDR 35000 / per_piece").
        assertTrue(compose.onAllNodesWithText("per_", substring = true).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Pilih Layanan").performClick()
        compose.await { app.call("GET", "/provider_services?limit=100").jsonArray.size == 1 }
        compose.await { compose.onAllNodesWithText("Pilih Layanan").fetchSemanticsNodes().isEmpty() }
    }

    @Test fun loadSearchAndClone() {
        vm.handleIntent(UploadIntent.Date)
        val loaded = app.await(vm.state) { !it.isLoading && it.templates.isNotEmpty() }
        val template = loaded.templates.first { it.code != null }
        vm.handleIntent(SearchIntent(template.name.uppercase()))
        assertTrue(vm.currentState.filterTemplates().all { it.name.contains(template.name, ignoreCase = true) })

        // The category list the service type list and the pickers read, stored before the clone.
        val categories = app.get<CategoryRepository>()
        runBlocking { categories.getCategories(null) }
        // Another outlet's copy of the template's category is not the clone's.
        app.create("/service_categories", """{"name":"Cabang","code":"CBG","source_id":"${template.categoryId}","outlet_id":"cabang"}""")
        // The outlet's own category of the template's code (made in Kategori Layanan) is the clone's: no second one of that code.
        val own = app.create("/service_categories", """{"name":"${template.category?.name}","code":"${template.category?.code}","outlet_id":"${app.outletId}"}""")
        val selected = mutableStateOf<String?>(null)
        StateActionHandler(template, selected, vm, 3)()
        val done = app.await(vm.state) { !it.isCloning }
        assertEquals(null, done.error)
        assertEquals(template.id, selected.value)
        val services = app.call("GET", "/provider_services?limit=100").jsonArray.map { it.jsonObject }
        assertEquals(listOf(template.name to template.code), services.map { it["name"]!!.jsonPrimitive.content to it["code"]!!.jsonPrimitive.content })
        // ... in the active outlet, whose new orders offer it (it was made with no outlet, offered nowhere).
        assertEquals(app.outletId, services.single()["outletId"]?.jsonPrimitive?.content)
        // The clone stands in its outlet's copy of the template's category, so the services list groups it there.
        assertEquals(template.category?.name, services.single()["category"]?.jsonObject?.get("name")?.jsonPrimitive?.content)
        assertEquals(own, services.single()["categoryId"]?.jsonPrimitive?.content)
        // Its service type carries the template type's code, as an onboarding copy's does.
        assertTrue(app.call("GET", "/service_types").jsonArray.single().jsonObject["code"]?.jsonPrimitive?.content.isNullOrBlank() == false)
        // ... and that copy is read at once where the categories are listed (the stored list dropped).
        assertTrue(runBlocking { categories.getCategories(app.providerId) }.any { it.name == template.category?.name })
        // Templates that can't be read end loading and tell why (the first commit's FailureReducer kind 27).
        app.stopBackend()
        vm.handleIntent(UploadIntent.Date)
        assertTrue(app.await(vm.state) { !it.isLoading && it.error != null }.error!!.isNotBlank())
    }

    /** "Minta Layanan Baru": the dialog's body goes through the request callback (ScreenCallback 4), which closes the dialog; the service is the provider's. */
    @Test fun requestANewService() {
        val open = mutableStateOf(true)
        ScreenCallback(vm, app.providerId, u0.b1_2.of(open), 4)(buildJsonObject {
            put("name", "Cuci Karpet"); put("code", "KRP"); put("pricing_type", "per_item"); put("base_price", 50000); put("currency", "IDR")
        })
        assertEquals(false, open.value)
        assertEquals(null, app.await(vm.state) { !it.isCloning }.error)
        val services = app.call("GET", "/provider_services?limit=100").jsonArray.map { it.jsonObject }
        assertEquals(listOf("Cuci Karpet" to "per_item"), services.map { it["name"]!!.jsonPrimitive.content to it["pricingType"]!!.jsonPrimitive.content })
    }
}

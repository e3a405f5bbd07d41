package app.catalog

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.AppSession
import app.api.ServiceTypeApi
import app.await
import app.order.LoadServiceTypes
import app.order.ServiceTypeViewModel
import app.order.SetStatuses
import app.order.UpdateType
import app.screenSession
import app.seen
import io.ktor.client.request.HttpSendPipeline
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** The Service Types screen's list body (PricingContent): a status chip reloads and keeps that status's types, an edit keeps the list (the renamed type listed after the reload), and a type switched off lists as inactive. */
class ServiceTypeListTest {
    @get:Rule
    val compose = createComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun statusChipAndEditKeepTheList(): Unit = screenSession().use { s ->
        s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        s.create("/service_types", """{"code":"OLD","name":"Lama","pricing_model":"per_kg","currency":"IDR","status":"inactive"}""")
        compose.setContent { ServiceTypesArea(onBack = {}) }
        compose.await { shows("Reguler") && shows("Lama") }

        compose.onNodeWithText("active").performClick()
        compose.await { shows("Reguler") && !shows("Lama") }

        compose.onNodeWithText("Reguler").performClick()
        compose.await { shows("Edit Tipe Layanan") && shows("Simpan") }
        // Renamed, the type lists under its new name only once the save's reload has come back under the status.
        compose.onNode(hasSetTextAction() and hasText("Reguler")).performTextReplacement("Reguler Kilat")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { shows("Reguler Kilat") && !shows("Simpan") }
        Unit
    }

    /**
     * The editor's bar is the first commit's form bar (app.form.ContentLambda 7): "Tambah Tipe Layanan" over a new type,
     * whose category sheet offers the active outlet's categories only (another outlet's Satuan is not the new type's); its back returns to the list.
     */
    @Test
    fun editorBarNamesANewTypeAndLeaves(): Unit = screenSession().use { s ->
        s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        s.create("/service_categories", """{"name":"Kiloan","code":"KIL","outlet_id":"${s.outletId}"}""")
        s.create("/service_categories", """{"name":"Satuan","code":"SAT","outlet_id":"cabang"}""")
        compose.setContent { ServiceTypesArea(onBack = {}) }
        compose.await { shows("Reguler") }
        compose.onNodeWithContentDescription("Tambah Tipe Layanan").performClick()
        compose.await { shows("Tambah Tipe Layanan") && shows("Simpan") }
        compose.onNodeWithText("-").performClick()
        compose.await { shows("Kiloan") }
        assertEquals(false, shows("Satuan"))
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Pilih (1)").performClick()
        compose.await { !shows("Pilih (1)") }
        compose.onAllNodesWithContentDescription("Back")[0].performClick()
        compose.await { shows("Reguler") && !shows("Tambah Tipe Layanan") }
        Unit
    }

    /** A save the backend refuses (the type deleted meanwhile) closes the editor, as the first commit's save does, and shows the backend's message under the list. */
    @Test
    fun aRefusedSaveShowsTheBackendsMessage(): Unit = screenSession().use { s ->
        val id = s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        s.create("/service_types", """{"code":"SET","name":"Setrika","pricing_model":"per_kg","currency":"IDR"}""")
        compose.setContent { ServiceTypesArea(onBack = {}) }
        compose.await { shows("Reguler") && shows("Setrika") }
        compose.onNodeWithText("Reguler").performClick()
        compose.await { shows("Simpan") }
        s.call("DELETE", "/service_types/$id")
        compose.onNode(hasSetTextAction() and hasText("Reguler")).performTextReplacement("Reguler Uap")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { shows("Data tidak ditemukan") && shows("Setrika") && !shows("Simpan") }
        Unit
    }

    /** (fault) a search's types, answered after a newer search's (a slow network), stood under the newer search (the older search's load ran on). */
    @Test
    fun searchAnsweredAfterANewerOneStaysOut(): Unit = screenSession().use { s ->
        s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        s.create("/service_types", """{"code":"SET","name":"Setrika","pricing_model":"per_kg","currency":"IDR"}""")
        val answer = CompletableDeferred<Unit>()
        s.get<ServiceTypeApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["search"] == "Reguler") answer.await() }
        compose.setContent { ServiceTypesArea(onBack = {}) }
        compose.await { shows("Reguler") && shows("Setrika") }
        compose.onNode(hasSetTextAction()).performTextInput("Reguler")
        compose.onNode(hasSetTextAction()).performTextReplacement("Setrika")
        compose.await { shows("Setrika") && !shows("Reguler") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { shows("Reguler") })
    }

    /** The editor's save bar sends is_active alone: a type switched off there is listed under the inactive status. */
    @Test
    fun aTypeSwitchedOffListsAsInactive(): Unit = AppSession().use { s ->
        val id = s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        val vm = s.get<ServiceTypeViewModel>()
        vm.handleIntent(UpdateType(id, buildJsonObject { put("name", "Reguler"); put("pricing_model", "per_kg"); put("is_active", false) }))
        vm.handleIntent(SetStatuses("Inactive"))
        vm.handleIntent(LoadServiceTypes)
        assertEquals(listOf("Reguler"), s.await(vm.state) { !it.isLoading && it.serviceTypes.isNotEmpty() }.serviceTypes.map { it.name })
    }
}

package app.catalog

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.await
import app.model.ProviderServiceTemplate
import app.screenSession
import app.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/**
 * The service form's details card (the first commit's ComposeSectionLambda 1) picks a type under its category in the
 * categories-and-types sheet (the first commit's tree picker sheet, its Pilih through ActionRunner 1 into SelectionHandler 0), shows "Kategori / Tipe", and its save hands on both ids.
 */
class ServiceFormPickTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pickedTypeIsNamedAndSavedWithItsCategory(): Unit = screenSession().use { s ->
        val kiloan = s.create("/service_categories", """{"name":"Kiloan","code":"KIL","outlet_id":"${s.outletId}"}""")
        s.create("/service_categories", """{"name":"Satuan","code":"SAT","outlet_id":"${s.outletId}"}""")
        val kering = s.create("/service_types", """{"name":"Cuci Kering","code":"CK","category_id":"$kiloan","pricing_model":"per_kg"}""")
        var saved: ProviderServiceTemplate? = null
        val form = newServiceForm(s) { saved = it }
        compose.setContent { form(Unit) }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Kering Kilat")
        compose.await { compose.shown("Kategori / Tipe") }
        compose.onNodeWithText("Kategori / Tipe").performClick()
        // Kiloan's row opens it (its check box would pick it) once its types have loaded: its row then holds the arrow.
        val kiloanOpens = hasText("Kiloan") and hasAnyChild(hasClickAction() and !isToggleable())
        compose.await { compose.onAllNodes(kiloanOpens).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(kiloanOpens).performClick()
        // The type's row under it picks it (the name typed above holds the same words); Pilih hands the pick on.
        compose.await { compose.onAllNodesWithText("Cuci Kering").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cuci Kering").performClick()
        compose.onNodeWithText("Pilih").performClick()
        compose.await { compose.shown("Kiloan / Cuci Kering") }
        compose.onNodeWithText("Simpan").performScrollTo().performClick()
        compose.await { saved != null }
        assertEquals(kiloan to kering, saved?.categoryId to saved?.typeId)
    }

    /** A sub-category stands under its parent in the sheet, as the category form made it, not beside it as a category of its own. */
    @Test
    fun subCategoryStandsUnderItsParent(): Unit = screenSession().use { s ->
        val kiloan = s.create("/service_categories", """{"name":"Kiloan","code":"KIL","outlet_id":"${s.outletId}"}""")
        s.create("/service_categories", """{"name":"Kiloan Premium","code":"KILP","parent_id":"$kiloan","level":1,"outlet_id":"${s.outletId}"}""")
        // Another outlet's category, and its type of no category, are not the new service's to pick; the outlet's own are.
        s.create("/service_categories", """{"name":"Satuan","code":"SAT","outlet_id":"cabang"}""")
        s.create("/service_types", """{"name":"Cuci Gorden","code":"GRD","outlet_id":"cabang","pricing_model":"per_kg"}""")
        s.create("/service_types", """{"name":"Cuci Kilat","code":"KLT","outlet_id":"${s.outletId}","pricing_model":"per_kg"}""")
        val form = newServiceForm(s) {}
        compose.setContent { form(Unit) }
        compose.await { compose.shown("Kategori / Tipe") }
        compose.onNodeWithText("Kategori / Tipe").performClick()
        compose.await { compose.onAllNodesWithText("Kiloan").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(compose.shown("Kiloan Premium") || compose.shown("Satuan"))
        // Kiloan's row opens it: the sub-category shows under it.
        compose.onNode(hasText("Kiloan") and hasAnyChild(hasClickAction() and !isToggleable())).performClick()
        compose.await { compose.shown("Kiloan Premium") && compose.shown("Cuci Kilat") }
        assertFalse(compose.shown("Cuci Gorden"))
    }

    /** A new service's form (the first commit's ServiceFormContent kind 1) for the session's outlet; its save hands the template to [onSave]. */
    private fun newServiceForm(s: app.AppSession, onSave: (ProviderServiceTemplate) -> Unit): ServiceFormContent {
        fun text(v: String) = mutableStateOf(v)
        return ServiceFormContent(true, null, text(""), text(""), text("IDR"), text(""), text(""), text("per_kg"), text("0"), mutableStateOf(0.0), mutableStateOf(0.0),
            text(""), text(""), text(""), text(""), text("48"), text(""), text(""), mutableStateOf(0.0), mutableStateOf(false), mutableStateOf(true), {}, false,
            s.providerId, s.outletId, onSave, mutableStateOf(true), mutableStateOf(false), 1)
    }
}

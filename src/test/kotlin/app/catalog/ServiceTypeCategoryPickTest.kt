package app.catalog

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.model.ProviderServiceTemplateCategory
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The service type editor's category pick (the tree picker sheet, several picks, through SelectionStateUpdater kind 2) names the category and its save bar (AreaFormContent) sends its id. */
class ServiceTypeCategoryPickTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pickedCategoryIsShownAndSaved() {
        var saved: JsonObject? = null
        val categories = listOf(
            ProviderServiceTemplateCategory(id = "k", code = "KILOAN", name = "Kiloan"),
            ProviderServiceTemplateCategory(id = "s", code = "SATUAN", name = "Satuan"),
        )
        compose.setContent { EditScreen(null, categories, "p", "o", false, {}) { saved = it } }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Kering")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("CK")
        // A first pick; then, the sheet opened again with it picked, the other one too, and the first one unpicked.
        compose.onNodeWithText("-").performClick()
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Pilih (1)").performClick()
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Satuan").performClick()
        compose.onNodeWithText("Pilih (2)").assertExists()
        compose.onNode(hasText("Kiloan") and hasAnyChild(isToggleable())).performClick()
        compose.onNodeWithText("Pilih (1)").performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("Pilih Kategori").fetchSemanticsNodes().size)
        compose.onNodeWithText("Satuan").assertExists()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitForIdle()
        assertEquals("s", saved?.get("category_id")?.jsonPrimitive?.content)
    }

    /** The editor's Aktif switch turned off saves the type inactive. */
    @Test
    fun aktifOffSavesAnInactiveType() {
        var saved: JsonObject? = null
        compose.setContent { EditScreen(null, emptyList(), "p", "o", false, {}) { saved = it } }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Gorden")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("GRD")
        compose.onAllNodes(isToggleable()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitForIdle()
        assertEquals("false", saved?.get("is_active")?.jsonPrimitive?.content)
    }

    /** A decimal minimum weight typed in the editor ("2.5" kg) is saved as 2.5, not as its digits (25). */
    @Test
    fun decimalWeightIsSavedAsTyped() {
        var saved: JsonObject? = null
        compose.setContent { EditScreen(null, emptyList(), "p", "o", false, {}) { saved = it } }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Kiloan Berat")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("KB")
        // The minimum weight is the fifth field from the end (then the maximum weight, the two hours fields and the display order).
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[fields.fetchSemanticsNodes().size - 5].performScrollTo().performTextInput("2.5")
        compose.onNodeWithText("Simpan").performClick()
        compose.waitForIdle()
        assertEquals(2.5, saved?.get("min_weight_kg")?.jsonPrimitive?.content?.toDouble())
    }
}

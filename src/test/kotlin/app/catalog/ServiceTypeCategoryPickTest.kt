package app.catalog

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.model.ProviderServiceTemplateCategory
import app.model.ServiceType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J48: the service type editor's category pick (its tree dialog through SelectionStateUpdater kind 2) names the category and saves its id. */
class ServiceTypeCategoryPickTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pickedCategoryIsShownAndSaved() {
        var saved: ServiceType? = null
        val categories = listOf(
            ProviderServiceTemplateCategory(id = "k", code = "KILOAN", name = "Kiloan"),
            ProviderServiceTemplateCategory(id = "s", code = "SATUAN", name = "Satuan"),
        )
        compose.setContent { EditScreen(null, categories, "p", "o", false, {}) { saved = it } }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Kering")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("CK")
        // A first pick, then the other one: the field follows the last pick and the dialog closes each time.
        compose.onNodeWithText("-").performClick()
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Satuan").performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("Pilih Kategori").fetchSemanticsNodes().size)
        compose.onNodeWithText("Satuan").assertExists()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitForIdle()
        assertEquals("s", saved?.categoryId)
    }

    /** J48: the editor's Aktif switch turned off saves an inactive type, so the list's status filter finds it. */
    @Test
    fun aktifOffSavesAnInactiveType() {
        var saved: ServiceType? = null
        compose.setContent { EditScreen(null, emptyList(), "p", "o", false, {}) { saved = it } }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Gorden")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("GRD")
        compose.onAllNodes(isToggleable()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitForIdle()
        assertEquals("inactive", saved?.status.toString())
    }
}

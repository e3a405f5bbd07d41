package app.catalog

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/** A new category's parent, picked in the category form's tree picker sheet (ScreenStateUpdater 7), is saved as its parent. */
class ParentCategoryPickTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pickedParentIsSaved(): Unit = screenSession().use { s ->
        val kiloan = s.create("/service_categories", """{"name":"Kiloan","code":"KIL","outlet_id":"${s.outletId}"}""")
        compose.setContent { ServiceCategoriesArea {} }
        compose.await { compose.shown("Kiloan") }
        compose.onNodeWithContentDescription("Tambah Kategori").performClick()
        compose.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Kering")
        // No parent is picked at the start; Kiloan's row picks it in its place, Pilih hands it to the field.
        compose.onNodeWithText("Tidak ada (root)").performClick()
        compose.onNodeWithText("Kiloan").performClick()
        compose.onNodeWithText("Pilih").performClick()
        compose.await { compose.shown("Kiloan") && !compose.shown("Tidak ada (root)") }
        compose.onNodeWithText("Simpan").performScrollTo().performClick()
        compose.await {
            s.call("GET", "/service_categories").jsonArray.any {
                it.jsonObject["name"]?.jsonPrimitive?.content == "Cuci Kering" && it.jsonObject["parent_id"]?.jsonPrimitive?.content == kiloan
            }
        }
    }
}

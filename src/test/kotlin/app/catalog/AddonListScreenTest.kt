package app.catalog

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import org.junit.Rule
import org.junit.Test

/** J49: the Add-ons screen lists the stored add-ons as the first commit's rows (ListContentBuilder 0), and a tapped one opens its form. */
class AddonListScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun listsTheAddonsAndATapOpensItsForm(): Unit = AppSession().use { s ->
        s.create("/provider_service_addons", """{"code":"PWG","name":"Pewangi","addon_type":"parfum","pricing_type":"flat","price":3000}""")
        compose.setContent { AddonsArea(onBack = {}) }
        compose.waitUntil(10_000) { shows("Pewangi") && shows("Rp 3.000") }
        compose.onNodeWithText("Pewangi").performClick()
        compose.waitUntil(10_000) { shows("Ubah Add-on") }
        Unit
    }
}

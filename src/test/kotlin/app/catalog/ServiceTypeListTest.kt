package app.catalog

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import org.junit.Rule
import org.junit.Test

/** J48: the Service Types screen's list body (PricingContent): a status chip reloads and keeps that status's types, and an edit keeps the list. */
class ServiceTypeListTest {
    @get:Rule
    val compose = createComposeRule()

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun statusChipAndEditKeepTheList(): Unit = AppSession().use { s ->
        s.create("/service_types", """{"code":"REG","name":"Reguler","pricing_model":"per_kg","currency":"IDR"}""")
        s.create("/service_types", """{"code":"OLD","name":"Lama","pricing_model":"per_kg","currency":"IDR","status":"inactive"}""")
        compose.setContent { ServiceTypesArea(onBack = {}) }
        compose.waitUntil(10_000) { shows("Reguler") && shows("Lama") }

        compose.onNodeWithText("active").performClick()
        compose.waitUntil(10_000) { shows("Reguler") && !shows("Lama") }

        compose.onNodeWithText("Reguler").performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.waitUntil(10_000) { shows("Reguler") && !shows("Simpan") }
        Unit
    }
}

package app.catalog

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonArray
import org.junit.Rule
import org.junit.Test

/**
 * Services & Pricing after a second outlet is added (J44): each outlet's copy of a category shares one section, where the
 * two same-named headers once threw on their shared list key; J45 (fault): each row's price showed as "Rp 8000 / per_kg",
 * not in rupiah per unit as the cart shows it.
 */
class ServicesAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun sameNamedCategoriesOfTwoOutletsShareASection(): Unit = screenSession().use { s ->
        for ((code, service) in listOf("KL1" to "Cuci Kering", "KL2" to "Cuci Lipat")) {
            val category = s.create("/service_categories", """{"name":"Kiloan","code":"$code"}""")
            s.create("/provider-services", """{"name":"$service","category_id":"$category","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        }
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { listOf("Cuci Kering", "Cuci Lipat").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.onAllNodesWithText("Rp 8.000 / kg").assertCountEquals(2)
        Unit
    }

    /** J15 from Services & Pricing: Duplikasi Layanan (opened by no screen before) copies the two ticked templates into the outlet. */
    @Test(timeout = 120_000)
    fun duplicateTwoTemplatesFromServices(): Unit = screenSession().use { s ->
        compose.setContent { ServicesArea(onBack = {}) }
        compose.await { compose.shown("Duplikasi Layanan") }
        compose.onNodeWithText("Duplikasi Layanan").performClick()
        compose.await { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNodeWithText("Duplikasi (2/", substring = true).performClick()
        compose.await { s.call("GET", "/provider_services").jsonArray.size == 2 }
        Unit
    }
}

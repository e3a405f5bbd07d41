package app.ui.screens

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/** (fault) the order's edit screen shows why a save failed, and each line's unit by name ("/ per_kg" before). */
class OrderEditTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * An item taken off the order elsewhere refuses its new price: the save stopped and the screen said nothing; the bar's "Back"
     * (ForgotPasswordResponseDto case 7) leaves. The row's icons and the notes' placeholder are the first commit's (cases 11, 12, 10 and 9).
     */
    @Test(timeout = 120_000)
    fun refusedSaveShowsItsError(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000,"unitType":"per_kg"}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        var left = false
        compose.setContent { EditOrderScreen(orderId, { left = true }) }
        compose.await { compose.shown("Kiloan") }
        compose.onNodeWithText("Rp 8.000 / kg").assertExists()
        listOf("Kurangi", "Tambah", "Hapus").forEach { compose.onNodeWithContentDescription(it).assertExists() }
        compose.onNodeWithText("Catatan tambahan (opsional)").performClick()
        compose.await { compose.shown("Tambah catatan khusus...") }
        s.call("DELETE", "/order_items/" + s.call("GET", "/order_items?order_id=$orderId").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content)
        compose.onNodeWithText("8000").performTextReplacement("9000")
        compose.onNodeWithText("Simpan Perubahan").performClick()
        compose.await { compose.shown("Failed to update item") }
        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { left }
    }

    /**
     * "Tambah Item" adds a line by name, price and quantity through the first commit's add (ScreenIntentLambda 0), which closes the dialog; Simpan stores it.
     * (fault) A line added and taken off again before the save was sent as a delete, which the backend refused: nothing was saved.
     */
    @Test(timeout = 120_000)
    fun addedLineIsSaved(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0817"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000,"unitType":"per_kg"}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        compose.setContent { EditOrderScreen(orderId, {}) }
        compose.await { compose.shown("Kiloan") }
        for (name in listOf("Sprei", "Handuk")) {
            compose.onNodeWithText("Tambah Item").performClick()
            val fields = hasSetTextAction() and hasAnyAncestor(isDialog())
            compose.await { compose.onAllNodes(fields).fetchSemanticsNodes().size == 3 }
            compose.onAllNodes(fields)[0].performTextInput(name)
            compose.onAllNodes(fields)[1].performTextInput("15000")
            compose.onNodeWithText("Tambah").performClick()
            compose.await { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() && compose.shown(name) }
        }
        compose.onAllNodesWithContentDescription("Hapus")[2].performClick()
        compose.await { !compose.shown("Handuk") }
        compose.onNodeWithText("Simpan Perubahan").performClick()
        compose.await { s.call("GET", "/order_items?order_id=$orderId").jsonArray.size == 2 }
    }
}

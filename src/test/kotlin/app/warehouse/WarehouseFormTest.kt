package app.warehouse

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.screenSession
import app.shown
import app.warehouse.ui.WarehouseArea
import app.withClockHeld
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class WarehouseFormTest {
    @get:Rule
    val compose = createComposeRule()

    /** A new warehouse under a code in use is refused and its form stays with what was typed; under a free code it is saved with its notes, the form closes and says so. */
    @Test
    fun warehouseFormStaysOnARefusalAndClosesOnASave(): Unit = screenSession().use { s ->
        s.create("/warehouses", """{"code":"GDG-01","name":"Gudang Pasar","warehouseType":"main"}""")
        compose.setContent { WarehouseArea(onBack = {}) }
        compose.await { compose.shown("Gudang Pasar") }
        compose.onNodeWithContentDescription("Tambah Gudang").performClick()
        // The form's text fields: code, then name (the type picker's takes no text).
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("GDG-01")
        fields[1].performTextInput("Gudang Baru")
        // The notes field is the first commit's (PricingSheetContent kind 2), found by its placeholder.
        compose.onNodeWithText("Catatan tambahan (opsional)").performTextInput("Dekat pasar")
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { compose.shown("sudah dipakai") }
            assertTrue(compose.shown("Tambah Gudang") && compose.shown("Gudang Baru"))
        }
        fields[0].performTextReplacement("GDG-02")
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { compose.shown("Cari gudang") && compose.shown("Gudang Baru") && compose.shown("Gudang berhasil dibuat") }
        }
        assertTrue(s.call("GET", "/warehouses").toString().contains("Dekat pasar"))
    }

    /** A tapped permission switch shows its new state at once, and the warehouse is saved as it shows. */
    @Test
    fun permissionSwitchShowsItsTapAndIsSavedSo(): Unit = screenSession().use { s ->
        compose.setContent { WarehouseArea(onBack = {}) }
        compose.await { compose.shown("Belum ada gudang") }
        compose.onNodeWithContentDescription("Tambah Gudang").performClick()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("GDG-01")
        fields[1].performTextInput("Gudang Baru")
        // The card's five switches, in its order: Terima Barang, Keluarkan Barang, ...
        val dispatch = compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Keluarkan Barang")))[1]
        dispatch.performScrollTo().performClick()
        dispatch.assertIsOff()
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Cari gudang") && compose.shown("Gudang Baru") }
        val saved = s.call("GET", "/warehouses").jsonArray.single().jsonObject
        assertEquals(listOf("true", "false"), listOf("allowReceipt", "allowIssue").map { saved[it]!!.jsonPrimitive.content })
    }

    /** A warehouse's editor shows its saved address's province and city picked (the first commit's region loads: FetchPipelineLambda, ItemFinder, SetterLambda 18 and 19). */
    @Test
    fun editorPicksTheSavedRegion(): Unit = screenSession().use { s ->
        val city = s.call("GET", "/cities").jsonArray.map { it.jsonObject }.first { it["name"]!!.jsonPrimitive.content == "Kota Bandung" }
        val address = s.create("/addresses", """{"street_address":"Jl. Dago 1","label":"Gudang","country_id":"ID",
            "province_id":"${city["provinceId"]!!.jsonPrimitive.content}","city_id":"${city["id"]!!.jsonPrimitive.content}"}""")
        s.create("/warehouses", """{"code":"GD","name":"Gudang Dago","warehouseType":"main","addressId":"$address"}""")
        compose.setContent { WarehouseArea(onBack = {}) }
        compose.await { compose.shown("Gudang Dago") }
        compose.onNodeWithText("Gudang Dago").performClick()
        compose.await { compose.onAllNodesWithText("Edit").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Edit").performClick()
        compose.await { compose.shown("Jawa Barat") && compose.shown("Kota Bandung") }
    }
}

/*
 * Tests the equipment screen of a session against the backend: the capacity view's counts and
 * attention list, the search and its status and type chips, the detail bar's edit form, the add
 * form's fields, and a search across pages. Each test stores machines through the backend before
 * it draws `EquipmentArea`. It waits until a machine's name is shown before it taps anything, then
 * checks either the text on screen or the rows the backend stored.
 */
package app.outlet

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.equipment.EquipmentArea
import app.screenSession
import app.shown
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The equipment capacity view counts each type's machines and lists the ones that need attention. */
class EquipmentCapacityTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun capacityViewListsTheMachinesThatNeedAttention(): Unit = screenSession(noon = true).use { s ->
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Builds the equipment JSON by concatenation. The maintenance date and the notes are added
        // only when they are given, so a call without them sends no such keys.
        fun machine(type: String, name: String, status: String, next: String? = null, notes: String? = null) =
            s.create("/provider_equipments", """{"provider_id":"${s.providerId}","outlet_id":"${s.outletId}","equipment_type":"$type",""" +
                """"equipment_name":"$name","status":"$status"""" + (next?.let { ""","next_maintenance_date":"$it"""" } ?: "") +
                (notes?.let { ""","notes":"$it"""" } ?: "") + "}")
        // Four machines, one for each case: a broken washer with notes, a dryer in maintenance, an
        // active iron whose maintenance is 3 days overdue, and an active washer due in 40 days.
        machine("washing_machine", "Mesin A", "broken", notes = "Pompa bocor")
        machine("dryer", "Pengering B", "maintenance")
        machine("iron", "Setrika C", "active", next = today.minus(DatePeriod(days = 3)).toString())
        machine("washing_machine", "Mesin D", "active", next = today.plus(DatePeriod(days = 40)).toString())

        compose.setContent { EquipmentArea(onBack = {}) }
        // Mesin D is the last machine stored, so its row shows that the list has loaded before the
        // view is switched.
        compose.await { compose.onAllNodesWithText("Mesin D").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Kapasitas Peralatan").performClick()
        compose.waitForIdle()

        fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        assertTrue(shown("KAPASITAS MESIN CUCI"))
        // The two washing machines are Mesin A (broken) and Mesin D (active), which gives 1 active
        // of 2.
        assertTrue(shown("Tersedia : 1/2 aktif"))
        assertTrue(shown("Rusak") && shown("Pompa bocor"))
        assertTrue(shown("Pengering B") && shown("Dalam pemeliharaan"))
        // The iron's date is today minus 3 days, so the overdue line reads 3 days ago.
        assertTrue(shown("Pemeliharaan terlambat") && shown("(3 hari lalu)"))
        // A machine whose maintenance is 40 days off needs no attention.
        assertTrue(!shown("Jadwal pemeliharaan"))
        Unit
    }

    /** Clearing the search keeps both chip rows: the status row showed the type chips after it. */
    @Test
    fun clearedSearchKeepsTheStatusChips(): Unit = screenSession().use { s ->
        s.create("/provider_equipments", """{"provider_id":"${s.providerId}","equipment_type":"dryer","equipment_name":"Mesin E","status":"broken"}""")
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.onAllNodesWithText("Mesin E").fetchSemanticsNodes().isNotEmpty() }
        // Types a search, then picks the Aktif status chip, then clears the search with its
        // "Hapus" icon. After that, both chip rows must still be drawn.
        compose.onNode(hasSetTextAction()).performTextInput("mesin")
        compose.onNodeWithText("Aktif").performClick()
        compose.onNodeWithContentDescription("Hapus").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Semua Status").fetchSemanticsNodes().isNotEmpty())
        Unit
    }

    /** The "Semua" chips (IntentClickLambda 5 and 6) bring back what a picked status or type hid. */
    @Test(timeout = 120_000)
    fun allChipsClearTheStatusAndTypeFilters(): Unit = screenSession().use { s ->
        s.create("/provider_equipments", """{"provider_id":"${s.providerId}","equipment_type":"dryer","equipment_name":"Pengering G","status":"broken"}""")
        s.create("/provider_equipments", """{"provider_id":"${s.providerId}","equipment_type":"washing_machine","equipment_name":"Mesin H","status":"active"}""")
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.shown("Mesin H") && compose.shown("Pengering G") }
        // Matches on text and on being selectable, so a tap reaches the chip and not a row or
        // label with the same words.
        fun chip(text: String) = compose.onNode(hasText(text) and isSelectable()).performClick()
        chip("Rusak")
        // Rusak keeps only the broken dryer; Semua Status must bring the active washer back before
        // the type filter is tried.
        compose.await { compose.shown("Pengering G") && !compose.shown("Mesin H") }
        chip("Semua Status")
        compose.await { compose.shown("Mesin H") && compose.shown("Pengering G") }
        chip("Mesin Cuci")
        compose.await { compose.shown("Mesin H") && !compose.shown("Pengering G") }
        // The type row's reset chip is labelled just "Semua", unlike the status row's "Semua
        // Status".
        chip("Semua")
        compose.await { compose.shown("Mesin H") && compose.shown("Pengering G") }
    }

    /** A machine's detail has the first commit's bar (ComposableLambda kind 15: back, its brand and name, the edit icon that opens its form), whose save (the first commit's ActionDispatcher 13) returns to the edited detail. */
    @Test(timeout = 120_000)
    fun detailBarOpensTheMachinesForm(): Unit = screenSession().use { s ->
        s.create("/provider_equipments", """{"provider_id":"${s.providerId}","equipment_type":"dryer","brand":"Electrolux","equipment_name":"Pengering J","capacity_kg":8,"status":"active"}""")
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.onAllNodesWithText("Pengering J", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // A substring match can find more than one node (the row and its title), so the first one
        // is tapped.
        compose.onAllNodesWithText("Pengering J", substring = true)[0].performClick()
        // The detail's bar joins brand and name with a space, so "Electrolux Pengering J" shows
        // that the detail is open.
        compose.await { compose.shown("Catat Pemeliharaan") && compose.shown("Electrolux Pengering J") }
        compose.onAllNodesWithContentDescription("Edit")[0].performClick()
        compose.await { compose.shown("Edit Peralatan") }
        // The brand field is found by its current value and replaced, so the saved detail must
        // read "Samsung Pengering J".
        compose.onNode(hasSetTextAction() and hasText("Electrolux")).performTextReplacement("Samsung")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Samsung Pengering J") }
    }

    /** (fault) the form asks for the machine's name as the first commit's form does, "Kode Internal" (its DetailFormContent, in place of a written copy that asked for a "Nama Mesin"), which the detail shows as its Kode; the type picked reaches the server. */
    @Test(timeout = 120_000)
    fun formsInternalCodeIsTheDetailsKode(): Unit = screenSession().use { s ->
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.shown("Cari peralatan") }
        compose.onNodeWithContentDescription("Tambah Peralatan").performClick()
        compose.await { compose.shown("Kode Internal") }
        // The type picker shows Mesin Cuci by default. Tapping it opens the choices, and once
        // Mesin Cuci is gone, Pengering has been picked and the menu has closed.
        compose.onNodeWithText("Mesin Cuci").performClick()
        compose.await { compose.shown("Pengering") }
        compose.onNodeWithText("Pengering").performClick()
        compose.await { compose.shown("Pengering") && !compose.shown("Mesin Cuci") }
        compose.onNode(hasSetTextAction() and hasText("Merek", substring = true)).performTextInput("Electrolux")
        // These fields are found by their placeholder text; the WF-001 typed here is the internal
        // code.
        compose.onNode(hasSetTextAction() and hasText("Contoh: WF-001")).performTextInput("WF-001")
        compose.onNode(hasSetTextAction() and hasText("Contoh: 10.5")).performTextInput("8")
        compose.onNodeWithText("Simpan").performClick()
        // The list groups machines by type with a count, so "Pengering (1)" means the save has
        // returned to the list.
        compose.await { compose.shown("Pengering (1)") }
        // Only this machine exists in the session, so `single()` is the new row; its internal code
        // is stored as `equipment_name`.
        val saved = s.call("GET", "/provider_equipments").jsonArray.single().jsonObject
        assertEquals("WF-001", saved["equipment_name"]!!.jsonPrimitive.content)
        assertEquals("dryer", saved["equipment_type"]!!.jsonPrimitive.content)
        compose.onNodeWithText("WF-001").performClick()
        compose.await { compose.shown("Catat Pemeliharaan") && compose.shown("Electrolux WF-001") }
        // The detail labels the same value "Kode".
        compose.onNodeWithText("Kode").assertExists()
        compose.onNodeWithText("WF-001").assertExists()
    }

    /** A search that the server's first page leaves empty reads on: the iron on the next page was never found. */
    @Test(timeout = 120_000)
    fun searchReadsOnPastAnEmptyPage(): Unit = screenSession().use { s ->
        for (name in listOf("Setrika Z") + (1..50).map { "Kering $it" }) s.create("/provider_equipments",
            """{"provider_id":"${s.providerId}","equipment_type":"${if (name == "Setrika Z") "iron" else "dryer"}","equipment_name":"$name","status":"active"}""")
        compose.setContent { EquipmentArea(onBack = {}) }
        // Kering 50 being shown means the list has loaded before the search is typed.
        compose.await { compose.onAllNodesWithText("Kering 50").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Setrika")
        // The search must go past pages with no match until it finds Setrika Z.
        compose.await { compose.onAllNodesWithText("Setrika Z").fetchSemanticsNodes().isNotEmpty() }
    }
}

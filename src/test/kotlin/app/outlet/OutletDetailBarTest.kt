package app.outlet

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J40/J41 from the Outlets tab: a tapped outlet's detail has the first commit's bar, whose edit icon opens the form; its save renames the outlet; its calendar and hours buttons open them. */
class OutletDetailBarTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun editFromTheDetailBar(): Unit = screenSession().use { s ->
        compose.setContent { OutletsArea() }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Ubah Outlet") }
        compose.onNode(hasSetTextAction() and hasText("Outlet Utama")).performTextReplacement("Outlet Tebet")
        // The form bar's save, the button after its back.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].performClick()
        compose.await { compose.shown("Detail Outlet") && compose.shown("Outlet Tebet") }
        val outlet = s.call("GET", "/provider_outlets").jsonArray.single { it.jsonObject["id"]!!.jsonPrimitive.content == s.outletId }
        assertEquals("Outlet Tebet", outlet.jsonObject["name"]!!.jsonPrimitive.content)
        // The detail's calendar and hours buttons open this outlet's calendar and hours (from this tab they did nothing).
        compose.onNodeWithText("Outlet Calendar").performScrollTo().performClick()
        compose.await { compose.shown("Kalender Outlet") }
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        compose.await { compose.shown("Kelola Jam Operasional") }
        compose.onNodeWithText("Kelola Jam Operasional").performScrollTo().performClick()
        compose.await { compose.shown("Minggu") && !compose.shown("Kelola Jam") }
        Unit
    }
}

package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.await
import app.common.model.DropdownItem
import app.notifications.OtpScreen
import app.ui.screens3.UiComposables
import androidx.compose.ui.Modifier
import app.ui.screens2.showSearchableDropdown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The shared pieces the first commit's lambdas draw: the region picker's sheet, the code boxes, the cash keypad. */
class SharedPiecesTest {
    @get:Rule
    val compose = createComposeRule()

    /** A pick in the searchable dropdown's sheet: the search narrows (nothing found shows the empty item), a row picks. */
    @Test
    fun searchableDropdownPicksThroughItsSheet() {
        var picked by mutableStateOf<DropdownItem?>(null)
        val items = listOf(DropdownItem("32", "Jawa Barat"), DropdownItem("31", "DKI Jakarta"))
        compose.setContent { showSearchableDropdown("Provinsi", "Pilih Provinsi", picked, items, { picked = it }) }
        compose.onNodeWithText("Pilih Provinsi").performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("zz")
        compose.onNodeWithText("No results found").assertExists()
        compose.onNodeWithContentDescription("Clear").performClick()
        compose.onNodeWithText("DKI Jakarta").performClick()
        compose.waitForIdle()
        assertEquals("31", picked?.id)
        // The sheet closes once hidden: the other province is no longer listed.
        compose.await(5_000) { compose.onAllNodesWithText("Jawa Barat").fetchSemanticsNodes().isEmpty() }
    }

    /** The e-mail and reset codes' boxes: each digit moves on to the next box; a digit typed into an earlier box replaces its digit and ends the code there. */
    @Test
    fun otpBoxesBuildTheCode() {
        var code by mutableStateOf("")
        compose.setContent { OtpScreen(code, { code = it }, onResend = {}) }
        val boxes = compose.onAllNodes(hasSetTextAction())
        boxes[0].performClick()
        boxes[0].performTextInput("1")
        boxes[1].performTextInput("2")
        boxes[2].performTextInput("3")
        compose.waitForIdle()
        assertEquals("123", code)
        // A filled box that takes focus selects its digit (the first commit's StateSetter 3): a digit typed replaces it and
        // ends the code there (typing after the digit was refused, a box taking one character); cleared, a box takes a new one.
        boxes[1].performTextInput("8")
        compose.waitForIdle()
        assertEquals("18", code)
        boxes[1].performTextClearance()
        boxes[1].performTextInput("9")
        compose.waitForIdle()
        assertEquals("19", code)
    }

    /** The checkout's cash keypad (Kalkulator): digits add to the amount, the backspace card takes the last one off, OK closes it. */
    @Test
    fun cashKeypadEntersTheAmount() {
        var cash by mutableStateOf("")
        var done = false
        compose.setContent { UiComposables.NumericKeypad(androidx.compose.ui.graphics.Color(0xFF004AAD).value.toLong(), { cash += it }, { cash = cash.dropLast(1) }, { done = true }, Modifier) }
        listOf("7", "5", "5").forEach { compose.onNodeWithText(it).performClick() }
        compose.onNodeWithContentDescription("Backspace").performClick()
        listOf("0", "0", "0").forEach { compose.onNodeWithText(it).performClick() }
        compose.onNodeWithText("OK").performClick()
        compose.runOnIdle { assertEquals("75000" to true, cash to done) }
    }
}

package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.notifications.OtpScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The e-mail and reset codes' boxes when the digits come faster than the screen redraws, and their resend. */
class OtpFastTypingTest {
    @get:Rule
    val compose = createComposeRule()

    /** Digits typed before a redraw keep the ones before them: each box builds on the code as last set, not as last drawn. */
    @Test
    fun digitsTypedBeforeARedrawAreKept() {
        var code by mutableStateOf("")
        compose.setContent { OtpScreen(code, { code = it }, onResend = {}) }
        val boxes = compose.onAllNodes(hasSetTextAction())
        boxes[0].performClick()
        // Three key presses in one frame: each box's edit as the screen last drew it, run with no redraw between them.
        val edits = (0..2).map { boxes[it].fetchSemanticsNode().config[SemanticsActions.SetText].action!! }
        compose.runOnUiThread { edits.zip(listOf("6", "8", "5")).forEach { (edit, digit) -> edit(AnnotatedString(digit)) } }
        compose.waitForIdle()
        assertEquals("685", code)
    }

    /** "Resend code" asks once, then waits a minute before it offers itself again (the first commit's ResendTimer). */
    @Test
    fun resendWaitsAMinute() {
        var sent = 0
        compose.setContent { OtpScreen("", {}, onResend = { sent++ }) }
        // The clock moves only when told, so the wait is seen as it starts.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Resend code").performClick()
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Resend in 60s", substring = true).assertExists()
        compose.onNodeWithText("Resend code").assertDoesNotExist()
        assertEquals(1, sent)
    }
}

package app.outlet

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J42: a day the outlet keeps closed opens from its switch on the hours page. */
class BusinessHoursAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun closedDayOpens(): Unit = AppSession().use { s ->
        s.call("PUT", "/outlets/${s.outletId}/operating-hours", """{"hours":[{"day":"mon","isClosed":true},{"day":"tue","isClosed":false,"openTime":"08:00","closeTime":"20:00"}]}""")
        compose.setContent { BusinessHoursArea({}, s.outletId) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Buka").fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertEquals(4, compose.onAllNodesWithText("Buka").fetchSemanticsNodes().size)
        Unit
    }
}

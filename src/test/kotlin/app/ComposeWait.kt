package app

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString

/** Whether some node's text holds [text]. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

/** Whether the bottom bar's tab labelled [name] draws a dark shape, its icon, above that label (the bar hides the icon's description). */
fun ComposeTestRule.tabIconShown(name: String): Boolean {
    // The closed drawer's items, out of sight, are tabs too.
    val tabs = onAllNodes(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
    val tab = tabs[tabs.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0 }]
    val box = tab.fetchSemanticsNode().boundsInRoot
    val label = onAllNodesWithText(name, useUnmergedTree = true).fetchSemanticsNodes().map { it.boundsInRoot }.first { box.contains(it.center) }
    val pixels = tab.captureToImage().toPixelMap()
    return (0 until pixels.width).any { x -> (0 until (label.top - box.top).toInt()).any { y -> pixels[x, y].luminance() < 0.3f } }
}

/**
 * Waits up to [timeoutMillis] for [condition] ([seen]), else fails with what the screen holds. Compose 1.7's desktop
 * waitUntil builds its timeout message but never throws it: a condition that never comes true loops for ever.
 */
fun ComposeTestRule.await(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    if (!seen(timeoutMillis, condition)) throw AssertionError("not seen after $timeoutMillis ms; the screen:\n" + onAllNodes(isRoot(), false).printToString(Int.MAX_VALUE))
}

/** Whether [condition] comes true within [timeoutMillis]; unlike [await], a no is an answer, not a failure. */
fun ComposeTestRule.seen(timeoutMillis: Long, condition: () -> Boolean): Boolean {
    val end = System.nanoTime() + timeoutMillis * 1_000_000
    // The answer is the check that ended the wait: asked again, a screen passing through the state (a list shown, then
    // emptied for its reload) said no, and the wait failed with the state seen.
    var met = false
    waitUntil(timeoutMillis) { condition().also { met = it } || System.nanoTime() > end }
    return met
}

/**
 * Runs [block] with the test clock held. With the clock on auto-advance, every wait for idle runs the clock on while
 * the screen's effects have a delay pending, so a snackbar's 4 s pass inside one wait and its message is never seen.
 */
fun ComposeTestRule.withClockHeld(block: () -> Unit) {
    mainClock.autoAdvance = false
    try { block() } finally { mainClock.autoAdvance = true }
}

/**
 * The program as it starts ([AppSession]) for a screen test, with the view models' Main the UI thread as in the app.
 * Run inline (AppSession's way, for tests that drive view models), their state was written from the HTTP client's
 * threads in the middle of a frame, and a lazy list now and then kept its old rows.
 */
fun screenSession(noon: Boolean = false) = AppSession(noon).also { TestMain.reset() }

// Stands for androidx.compose.ui.focus.FocusManager (R8 androidx.compose.ui.focus.b): a(direction, force, refreshFocusEvents) is its clearFocus.
@file:Suppress("ClassName")

package androidx.compose.ui.focus

typealias b_2 = FocusManager

/** The focus owner's clearFocus under its R8 name: [focusDirection] is the exit direction, [force] clears even a focus that refuses. */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

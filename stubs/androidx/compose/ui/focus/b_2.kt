// Stands for androidx.compose.ui.focus.FocusManager's clearFocus under its R8 name: a(direction, force, refreshFocusEvents).
@file:Suppress("ClassName")

package androidx.compose.ui.focus

/** The focus owner's clearFocus under its R8 name: [focusDirection] is the exit direction, [force] clears even a focus that refuses. */
@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

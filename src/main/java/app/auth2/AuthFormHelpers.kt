package app.auth2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput

/** A tap on the form's background clears the focus, which closes the keyboard. */
fun Modifier.focusManager(focusManager: FocusManager): Modifier =
    pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } }

/** The address a code was sent to, as the forms show it. */
fun formatEmail(email: String): String = email.trim()

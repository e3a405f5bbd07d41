package app.state2

import app.ui.screens2.AppScreens
/**
 * An input field failed validation; [message] is the text shown for it.
 */
class ValidationError(val message: String) : AppScreens()
/** A field that failed its check, with the text shown for it. */
data class ValidationError(val message: String) : AppScreens()

package app.state2

import app.ui.screens2.AppScreens

/** A field that failed its check, with the text shown for it. */
data class ValidationError(val message: String) : AppScreens()

package app.state2

import app.ui.screens2.AppScreens
/**
 * An input field passed validation.
 */
object ValidationOk : AppScreens()
/** A field that passed its check. */

package app.state2

import app.ui.screens2.AppScreens

/** A field that passed its check. */
object ValidationOk : AppScreens()

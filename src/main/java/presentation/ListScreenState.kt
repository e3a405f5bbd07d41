package presentation

/** A list screen's state under the name the agent picker reads it by. */
typealias ListScreenState = app.ui.ListScreenState

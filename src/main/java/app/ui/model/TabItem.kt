package app.ui.model

/** One tab of a tab row: its key, its label and an optional badge count. */
data class TabItem(val id: String, val label: String, val badge: Int?)

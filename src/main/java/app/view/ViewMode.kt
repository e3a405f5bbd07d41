package app.view

/** How a screen shows its records; SelectionHandler returns to the list after a pick. */
enum class ViewMode { List }

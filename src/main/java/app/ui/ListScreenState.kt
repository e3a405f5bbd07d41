package app.ui

/** A list screen's state: the [items] it shows. */
data class ListScreenState(val items: List<Any?> = emptyList())

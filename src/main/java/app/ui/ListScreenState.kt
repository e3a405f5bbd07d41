package app.ui

/** A list screen's state: the [items] it shows. */
data class ListScreenState(val items: List<Any?> = emptyList()) {
    /** The rows the list shows: all of [items] (the state holds no filter). */
    fun filteredItems(): List<Any?> = items
}

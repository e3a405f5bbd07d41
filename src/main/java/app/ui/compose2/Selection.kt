package app.ui.compose2

/**
 * A node picked from an ItemCandidate tree: the object it stands for, its id and name, and the
 * names of its ancestors, root first.
 */
data class Selection(val data: Any?, val id: String, val name: String, val path: List<String>) {
    val type: Any? get() = data

    /** The node's id under the name the pickers' callbacks key it by. */
    val key: String get() = id
}

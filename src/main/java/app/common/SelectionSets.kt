package app.common

/** Id selections as the pickers keep them. */
object SelectionSets {
    /** The ids of [chosen]: those already in [previous] keep their order there, the new ones follow in picking order. */
    @JvmStatic
    fun combine(previous: List<String>, chosen: Set<String>): List<String> =
        previous.filter { it in chosen } + chosen.filter { it !in previous }
}

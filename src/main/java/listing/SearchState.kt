package listing

/**
 * A search's state: whether it is [loading], the past queries ([history]), the [matches] of the
 * current query, whether the search field is [active], and the last [error].
 */
data class SearchState(
    val loading: Boolean = false,
    val history: List<*> = emptyList<Any?>(),
    val matches: List<*> = emptyList<Any?>(),
    val active: Boolean = false,
    val error: String? = null,
) {
    companion object {
        /** copy as lowered callers call it: bit i of [mask] keeps field i of [state] instead of the given value. */
        @JvmStatic
        fun copy(state: SearchState, loading: Boolean, history: List<*>?, matches: List<*>?, active: Boolean, error: String?, mask: Int) =
            SearchState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.history else history!!,
                if (mask and 4 != 0) state.matches else matches!!,
                if (mask and 8 != 0) state.active else active,
                if (mask and 16 != 0) state.error else error,
            )
    }
}

package app.ui5

/**
 * A lazy list's content type for an entry when the list gives none: every entry has the null
 * type, as LazyListScope.items does by default (the sync history list, SwitchFunction kind 28).
 */
class CategoryTypeLambda : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = CategoryTypeLambda()
    }
}

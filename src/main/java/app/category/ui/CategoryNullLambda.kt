package app.category.ui

/** The product category list's content type: none, whatever the entry. */
class CategoryNullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val INSTANCE = CategoryNullLambda()
    }
}

package app.catalog

// Content-type functions for lazy list items; every variant reports no content type
class PlaceholderLambda(private val index: Int) : (Any?) -> Any? {
    /**
     * Indices outside 0..4 also fall to null, so FIVE and any other index behave like the rest.
     */
    override fun invoke(it: Any?): Any? = when (index) {
        0 -> null
        1 -> null
        2 -> null
        3 -> null
        4 -> null
        else -> null
    }

    companion object {
        val ZERO = PlaceholderLambda(0)
        val ONE = PlaceholderLambda(1)
        val TWO = PlaceholderLambda(2)
        val THREE = PlaceholderLambda(3)
        val FOUR = PlaceholderLambda(4)
        val FIVE = PlaceholderLambda(5)
    }
}

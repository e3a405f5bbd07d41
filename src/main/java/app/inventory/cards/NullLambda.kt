package app.inventory.cards

/**
 * Function that always returns null, whatever its argument.
 */
class NullLambda(
    val id: Int
) : Function1<Any?, String?> {

    /**
     * The result never depends on id or on the argument. Each id only gives a separate shared
     * instance.
     */
    override fun invoke(p1: Any?): String? = null

    companion object {
        private const val ID_0 = 0
        private const val ID_1 = 1

        val NULL_PRIMARY = NullLambda(ID_0)
        val NULL_SECONDARY = NullLambda(ID_1)

        /** NULL_PRIMARY under the name the lazy lists take it by. */
        val INSTANCE = NULL_PRIMARY
    }
}

package app.inventory.screen

/** A list's content type of an entry: none, as a list's items default to. */
class NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda()
    }
}

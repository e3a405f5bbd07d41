package app.transfer.ui

/** The transfer list's content type: none, whatever the entry. */
class NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val INSTANCE = NullLambda()
    }
}

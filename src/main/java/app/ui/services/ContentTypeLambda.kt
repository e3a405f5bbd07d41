package app.ui.services

/** The selectable list's content type: none, whatever the entry. */
class ContentTypeLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val DEFAULT = ContentTypeLambda()
    }
}

package app.ui.common

/** The content type of a list item whose caller names none: null for every item. */
class NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val instance = NullContentType()
    }
}

package app.services

/** The account list's content type of an entry: none, as a list's items default to. */
object ServiceItemType {
    @JvmField
    val GROUP_ITEM: (Any?) -> Any? = { null }
}

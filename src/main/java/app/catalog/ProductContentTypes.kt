package app.catalog

/** The product list's content types. */
object ProductContentTypes {
    @JvmField
    val product: (Any?) -> Any? = { "product" }
}

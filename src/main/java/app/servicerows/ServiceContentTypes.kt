package app.servicerows

/** Content types of the picked-services list. */
object ServiceContentTypes {
    @JvmField
    val service: (Any?) -> Any? = { "service" }
}

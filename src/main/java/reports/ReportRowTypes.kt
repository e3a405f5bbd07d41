package reports

/** The report screens' content type of a list row: none, as a list's items default to. */
object ReportRowTypes {
    @JvmField
    val ACCOUNT: (Any?) -> Any? = { null }
}

package app.dashboard

/** Content types of the dashboard's settlement list. */
object DashboardContentTypes {
    @JvmField
    val settlementRow: (Any?) -> Any? = { "settlement_row" }
}

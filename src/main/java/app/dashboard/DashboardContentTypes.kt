package app.dashboard

/** Content types of the dashboard's settlement list: the first commit's `{ null }` content type, [EmptyLambda]. */
object DashboardContentTypes {
    @JvmField
    val settlementRow: (Any?) -> Any? = EmptyLambda.ZERO_ARG
}

package app.dashboard

/** The dashboard's composable pieces under the names the section content reads. */
object DashboardLambdas {
    /** The top-bar action's icon: the bell with its dot. */
    @JvmField val topBarActionIcon = AuthIcons.iconTertiary
}

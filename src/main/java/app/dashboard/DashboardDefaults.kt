package app.dashboard

/** The dashboard's badge defaults; the badge indicator reads the instance before drawing the badge. */
object DashboardDefaults {
    @JvmField val instance = this
}

package overview

/** Which orders the overview counts: all of them, or one outlet's ([outletName] null for all). */
data class OverviewFilter(val outletId: String? = null, val outletName: String? = null) {
    val label: String get() = outletName ?: "Semua Outlet"
}

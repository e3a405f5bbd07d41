package staff

import app.ui4.RoleFilterOption

/** The staff list screen's values, as the lowered sections read them. */
object StaffScreens {
    /** The staff list's role filter chips, in order (the first, "Semua", is no filter). */
    @JvmStatic
    val roleFilters: List<RoleFilterOption> get() = app.ui4.roleFilters
}

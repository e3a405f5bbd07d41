package app.staff.ui

import androidx.compose.runtime.Composer

/** The staff role screen's top bar slots, as the lowered bars take them. */
object StaffTopBarContents {
    /** The bar's title: the roles and permissions screen's name as its header shows it (the first commit's ScreenComposable 12, "Peran & Izin"). */
    @JvmField
    val title: Function2<Composer, Int, Any?> = c1.q_2(app.ui4.ScreenComposable.rolesHeader, false, 0)
}

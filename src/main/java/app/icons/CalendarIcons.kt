package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.ui.graphics.vector.ImageVector

/** Calendar icons the cards read by getter. */
object CalendarIcons {
    /** The month calendar of a schedule row. */
    @JvmStatic
    fun getCalendarMonthIcon(): ImageVector = Icons.Filled.CalendarMonth
}

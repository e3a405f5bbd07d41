package app.staff.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The staff role screen's top bar slots, as the lowered bars take them. */
@Suppress("UNCHECKED_CAST")
object StaffTopBarContents {
    private val titleBody: @Composable () -> Unit = { Text("Peran & Izin") }

    /** The bar's title: the roles and permissions screen's name, as its header shows it. */
    @JvmField
    val title: Function2<Composer, Int, Any?> = titleBody as Function2<Composer, Int, Any?>
}

package app.outlet

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** Outlet form pieces, lowered (the composer and changed flags last). */
object OutletComponents {
    /** The title of the outlet address's subdistrict part. */
    @JvmStatic
    fun SubdistrictSection(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("Kelurahan", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The title over an order's items, lowered. */
fun OrderItemsList(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text("Daftar Item", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

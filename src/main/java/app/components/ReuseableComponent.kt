package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** Shared pieces, lowered (the composer and changed flags last). */
object ReuseableComponent {
    /** The title of an order's action menu. */
    @JvmStatic
    fun OrderActionMenu(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("Aksi Pesanan", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Order widgets, lowered (the composer and changed flags last). */
object OrderWidgets {
    /** The title over an order's item rows. */
    @JvmStatic
    fun itemsHeader(modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("Item Pesanan", modifier ?: Modifier, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

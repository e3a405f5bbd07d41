package app.report

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/** Report form pieces, lowered (the composer and changed flags last). */
object FormScreen {
    /** The title over a breakdown's actions. */
    @JvmStatic
    fun BreakdownActions(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("Aksi", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Holds four fixed headings, each built once as a stored composable lambda that a caller invokes
 * inside its own layout. @JvmField lets Java code read them as plain fields.
 */
package accounts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The section headings of the journal detail ("Detail Jurnal") that SettingsMenuEntries wraps. */
object AgentDto {
    /**
     * Each call returns a new lambda, so each field keeps its own instance. The padding is
     * vertical only, so horizontal placement is left to the caller's layout.
     */
    private fun heading(text: String): @Composable () -> Unit = {
        Text(text, Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    }

    @JvmField val detailHeader = heading("INFORMASI JURNAL")
    @JvmField val detailLines = heading("BARIS JURNAL")
    @JvmField val detailTotals = heading("TOTAL")
    @JvmField val detailFooter = heading("CATATAN")
}

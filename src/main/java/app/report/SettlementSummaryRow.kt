/*
 * Draws one line of the settlement summary: the label on the left in the muted colour and the
 * amount on the right, optionally emphasised.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette

/** One label/amount line of the settlement summary; the highlighted line is bold in the accent colour. */
@Composable
internal fun verifySolution(name: String, value: String, highlight: Boolean = false) {
    // SpaceBetween pins the label to the start and the amount to the end, so amounts line up on
    // the right across rows.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(name, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Highlight changes weight and colour together; unhighlighted amounts use the regular
        // surface text colour.
        Text(
            value,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal,
            color = if (highlight) AccentPalette.Highlight else MaterialTheme.colorScheme.onSurface,
        )
    }
}

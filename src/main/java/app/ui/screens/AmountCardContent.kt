/*
 * Draws one quick-amount card's content: a column filling the card that centres an optional small
 * label over the bold amount. Its only switch is enabled, which changes the amount's colour. It
 * draws nothing that reacts to taps.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.ColorPalette

/**
 * Body of a quick-amount card (LabeledAmountRow): the optional label above the formatted amount,
 * both centered. enabled (the selected card) draws the amount in the primary colour.
 */
class AmountCardContent(private val label: String?, private val amount: String, private val enabled: Boolean) {
    /**
     * The ColumnScope that is handed in is never used. The content lays itself out in its own
     * nested Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // fillMaxSize together with Center arrangement and alignment keeps the text centred in the
        // whole card, minus 8 dp of padding.
        Column(
            Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When the label is null, no label line is drawn and the amount alone is centred.
            if (label != null) {
                Text(label, color = ColorPalette.TextSecondary, style = MaterialTheme.typography.labelSmall)
            }
            // The amount string is drawn exactly as given, with no formatting applied here.
            Text(
                amount,
                color = if (enabled) ColorPalette.Primary else ColorPalette.TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

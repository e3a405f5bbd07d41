/*
 * Draws each provider outlet as a tappable card row in the outlet list. OutletItem receives the
 * composer and changed flags as explicit arguments, builds the row as a composable lambda, and
 * then runs that lambda with the composer.
 */
package app.outlet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.model.ProviderOutlet
import app.ui.screens2.getChevronRightIcon

/** The outlet list's row composables, called lowered by LazyItemContent kind 1. */
object OutletScreensKt {
    /** One outlet row (outlet, onClick, composer, changed): name and code, address, active or not, a chevron. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun OutletItem(outlet: ProviderOutlet, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The cast works because a composable lambda compiles to a function that takes the
        // composer and an int. The 0 passed here drops the caller's changed flags.
        val body: @Composable () -> Unit = {
            Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { onClick() }) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the text column all the width the chevron leaves, so a long
                    // name or address wraps instead of pushing the icon off the card.
                    Column(modifier = Modifier.weight(1f)) {
                        // For example, name "Pusat" and code "A01" show as "Pusat (A01)".
                        Text("${outlet.name} (${outlet.code})", fontWeight = FontWeight.Bold)
                        Text(outlet.addressLine, style = MaterialTheme.typography.bodySmall, color = AccentPalette.color13)
                        // Both the label and its colour follow isActive: color04 with "Aktif",
                        // color20 with "Nonaktif".
                        Text(
                            if (outlet.isActive) "Aktif" else "Nonaktif",
                            style = MaterialTheme.typography.labelSmall,
                            color = if (outlet.isActive) AccentPalette.color04 else AccentPalette.color20,
                        )
                    }
                    // The chevron has no content description; the whole card's clickable handles
                    // the tap.
                    Icon(getChevronRightIcon(), contentDescription = null, tint = AccentPalette.color13)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

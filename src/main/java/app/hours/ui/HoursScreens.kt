/*
 * Shows the set business hours on a card. The static HoursCard is the entry for lowered callers:
 * it runs the composable overload through DashboardSectionsLowered.run with the caller's composer.
 * It wraps the Function0 in a plain lambda and uses an empty Modifier when none is given.
 */
package app.hours.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.BusinessHoursData
import app.navigation2.BusinessHoursDisplay

/** The business hours as the onboarding shows them once set. */
object HoursScreens {
    /** A card with the week's [hours] and an "Edit" action running [onEdit]; lowered (caller's composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HoursCard(hours: BusinessHoursData, onEdit: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, 0) { HoursCard(hours, { onEdit() }, modifier ?: Modifier) }

    /**
     * The composable card, called by the static overload or directly.
     */
    @Composable
    fun HoursCard(hours: BusinessHoursData, onEdit: () -> Unit, modifier: Modifier = Modifier) {
        // fillMaxWidth comes after the caller's modifier, so the card always spans the width it is
        // given.
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The title and the Edit button sit at opposite ends of one row, centered
                // vertically.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text("Business Hours", style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = onEdit) { Text("Edit") }
                }
                // The week's hours are drawn below the title row by BusinessHoursDisplay.
                BusinessHoursDisplay(hours)
            }
        }
    }
}

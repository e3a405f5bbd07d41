package app.ui.components

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** Whether a card is the selected one, as a radio mark at the card's end (its card handles the tap). */
@Composable
fun SelectionIndicator(selected: Boolean) = RadioButton(selected = selected, onClick = null)

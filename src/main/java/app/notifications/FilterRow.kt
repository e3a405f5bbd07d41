package app.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.SegmentOption

/** A row of filter chips over [options] (label and count), the one whose id is [selected] marked; a tap hands its id to [onSelect]. */
@Composable
fun FilterRow(options: List<SegmentOption>, selected: String, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(options) { option ->
            // A tap hands the option's id on through the first commit's chip action (IntentDispatcher 10).
            FilterChip(option.id == selected, { app.ui.screens.IntentDispatcher(10, onSelect, option)() },
                label = { Text(if (option.count != null) "${option.label} (${option.count})" else option.label) })
        }
    }
}

package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors

/** One row of the opening hours: the day on the left, the hours on the right; today's row in bold primary. */
@Composable
fun TwoColumnRow(left: String, right: String, isHighlighted: Boolean) {
    val color = if (isHighlighted) AppColors.primary else MaterialTheme.colorScheme.onSurface
    val weight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(left, style = MaterialTheme.typography.bodyMedium, color = color, fontWeight = weight)
        Text(right, style = MaterialTheme.typography.bodyMedium, color = color, fontWeight = weight)
    }
}

/** A label and its value on one row. */
@androidx.compose.runtime.Composable
fun LabeledValueRow(label: String, value: String) = app.ui.components.LabelValueRow(label, value)

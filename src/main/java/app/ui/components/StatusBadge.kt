package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.state.StatusSeverity

/** A small rounded label in its severity's colours. */
@Composable
fun StatusBadge(label: String, severity: StatusSeverity = StatusSeverity.Neutral, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier
            .background(Color(severity.backgroundColor.toULong()), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color(severity.textColor.toULong()),
        style = MaterialTheme.typography.labelSmall,
        fontWeight = FontWeight.SemiBold,
    )
}

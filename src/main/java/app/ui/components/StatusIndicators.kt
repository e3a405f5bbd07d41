package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors

/** A short status text on a tinted pill (the state card's action text). */
@Composable
fun StatusLabel(text: String) {
    Text(
        text,
        modifier = Modifier.background(AppColors.Primary.copy(alpha = 0.1f), RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppColors.Primary,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** A dot that is green when [active] and grey otherwise. */
@Composable
fun ActiveStatusIndicator(active: Boolean) {
    Box(Modifier.size(12.dp).background(if (active) Color(0xFF4CAF50) else Color(0xFFBDBDBD), CircleShape))
}

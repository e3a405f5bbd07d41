package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The dot at the end of a header row, in the packed [color] (0 is the theme's primary); [modifier] null is the plain modifier. */
@Composable
fun TrailingIndicator(color: Long, modifier: Modifier?) {
    val tint = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
    Box((modifier ?: Modifier).size(8.dp).clip(CircleShape).background(tint))
}

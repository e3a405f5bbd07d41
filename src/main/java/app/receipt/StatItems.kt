@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One figure of a stats row: the value in its colour over its label. */
@Composable
private fun StatFigure(label: String, value: String, color: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = color)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The thin upright line between two figures of a stats row. */
@Composable
private fun StatDividerLine() {
    Box(Modifier.width(1.dp).height(32.dp).background(MaterialTheme.colorScheme.outlineVariant))
}

/** StatItem as its lowered callers call it, with a count and a packed colour. */
@Suppress("UNCHECKED_CAST")
fun StatItem(label: String, value: Int, color: Long, composer: Composer, changed: Int) =
    StatItem(label, value.toString(), Color(color.toULong()), composer, changed)

/** StatItem as its lowered callers call it. */
@Suppress("UNCHECKED_CAST")
fun StatItem(label: String, value: String, color: Color, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { StatFigure(label, value, color) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** StatDivider as its lowered callers call it. */
@Suppress("UNCHECKED_CAST")
fun StatDivider(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { StatDividerLine() }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The two texts the lowered ModeContent redraws, each with the colour it holds as a packed long.

/** A label at the start and its value in [color] at the end of a full-width row. */
@Suppress("UNCHECKED_CAST")
fun TwoTextRow(changed: Int, color: Long, label: String, value: String, composer: Composer) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium, color = Color(color.toULong()))
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** [text] in [color] with [modifier]. */
@Suppress("UNCHECKED_CAST")
fun StyledText(text: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Text(text, modifier, color = Color(color.toULong())) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

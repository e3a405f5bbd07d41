/*
 * Wraps one section of a detail screen in a full-width card with 16 dp padding, placing the
 * semi-bold title above whatever the caller's content lambda draws.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A titled card of a detail screen: [title] above the [content] (the slot's composable lambda). */
@Composable
fun DetailSection(title: String, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            // content runs inside the Column, so its elements stack vertically under the title,
            // with no extra spacing added here.
            content()
        }
    }
}

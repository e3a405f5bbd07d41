package app.ui.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** An order's item count as a section line, "[count] item"; [modifier] null is the plain modifier. */
@Composable
fun CountSection(modifier: Modifier?, count: Int) {
    Text("$count item", (modifier ?: Modifier).fillMaxWidth().padding(16.dp, 8.dp),
        fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
}

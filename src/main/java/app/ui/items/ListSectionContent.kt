package app.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A list item of lines (kind 8: the report's header lines, kind 9: its row lines), one text a line. */
fun ListSectionContent(lines: List<String>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (line in lines) {
            Text(line, style = if (kind == 8) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium)
        }
    }
}

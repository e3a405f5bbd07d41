package app.conflict

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.ConflictEntry
import app.ui.components.LabelValueRow

/** One sync conflict's row: the entity, the two versions and when it was found; a tap runs [onClick] (opens its diff). */
@Composable
fun showConflictScreen(entry: ConflictEntry, onClick: () -> Any?) {
    Card(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("${entry.entityType} ${entry.entityId}", fontWeight = FontWeight.SemiBold)
            LabelValueRow("Versi", "${entry.localVersion} / ${entry.serverVersion}")
            LabelValueRow("Terdeteksi", java.text.SimpleDateFormat("d MMM yyyy, HH:mm").format(java.util.Date(entry.detectedAt)))
        }
    }
}

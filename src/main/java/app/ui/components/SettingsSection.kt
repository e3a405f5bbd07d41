package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.OrderScreenSlots
import app.ui.screens.SettingsContentLambda

/** The app's settings card: the Language, Theme and Version rows (the first commit's SettingsContentLambda kind 3), each running its callback. */
@Composable
fun SettingsRows(onLanguageClick: () -> Unit, onThemeClick: () -> Unit, onVersionClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        val rows = remember(onLanguageClick, onThemeClick, onVersionClick) { SettingsContentLambda(onLanguageClick, onThemeClick, onVersionClick, 3) }
        rows(Unit)
    }
}

/**
 * The action row at the foot of a placed order's invoice (OrderDetailContent's last item, SettingsContentLambda kind 2,
 * its only caller): Cetak and Bagikan side by side, then Selesai (OrderScreenSlots' button contents).
 */
@Composable
fun SettingsSection(onPrint: () -> Unit, onShare: () -> Unit, onDone: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onPrint, modifier = Modifier.weight(1f)) { OrderScreenSlots.PrintButton(this) }
            OutlinedButton(onClick = onShare, modifier = Modifier.weight(1f)) { OrderScreenSlots.ShareButton(this) }
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { OrderScreenSlots.DoneButton(this) }
    }
}

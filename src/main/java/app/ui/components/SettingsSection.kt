package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AccentColor
import app.ui.screens.OrderScreenSlots

/** The app's settings card: the Language, Theme and Version rows, each running its callback. */
@Composable
fun SettingsRows(onLanguageClick: () -> Unit, onThemeClick: () -> Unit, onVersionClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
            SettingsItem(Icons.Filled.Language, AccentColor, "Language", onClick = onLanguageClick)
            SettingsDivider()
            SettingsItem(Icons.Filled.Brightness6, AccentColor, "Theme", onClick = onThemeClick)
            SettingsDivider()
            SettingsItem(Icons.Filled.PhoneAndroid, AccentColor, "Version", onClick = onVersionClick)
        }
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

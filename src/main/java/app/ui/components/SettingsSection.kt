package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.theme.AccentColor

/** The app's settings card: the Language, Theme and Version rows, each running its callback. */
@Composable
fun SettingsSection(onLanguageClick: () -> Unit, onThemeClick: () -> Unit, onVersionClick: () -> Unit) {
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

package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.Composable
import app.compose.theme.AccentColor
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem

/** A settings sheet's action: runs [first], then [second] (kind 0 the theme row's, 1 the version row's). */
class SettingsActionLambda(
    @JvmField val first: () -> Unit,
    @JvmField val second: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}

/** The settings sheet: a theme row and a version row, each running its action. */
@Composable
fun SettingsSheetContent(onFirstAction: () -> Unit, onSecondAction: () -> Unit) {
    Column {
        SettingsItem(Icons.Filled.Brightness6, AccentColor, "Theme", "", onClick = onFirstAction)
        SettingsDivider()
        SettingsItem(Icons.Filled.PhoneAndroid, AccentColor, "Version", "", onClick = onSecondAction)
    }
}

package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SettingsSection
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PhoneAndroid
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem
import app.compose.theme.AccentColor

// Shared content lambda; switchId selects which piece of UI is emitted. switchIds 0 and 1, which
// nothing in the tree constructs, stand in [SettingsContentLambdaRest].
public class SettingsContentLambda(
    @JvmField val onLanguageClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onVersionClick: () -> Unit,
    @JvmField val switchId: Int
) {
    @Composable
    operator fun invoke(p1: Any) {
        when (switchId) {
            2 -> {
                SettingsSection(this.onLanguageClick, this.onThemeClick, this.onVersionClick)
                Spacer(Modifier.height(16.dp))
            }
            3 -> Column {
                SettingsItem(Icons.Filled.Language, AccentColor, "Language", "", onClick = this@SettingsContentLambda.onLanguageClick)
                SettingsDivider()
                SettingsItem(Icons.Filled.Brightness6, AccentColor, "Theme", "", onClick = this@SettingsContentLambda.onThemeClick)
                SettingsDivider()
                SettingsItem(Icons.Filled.PhoneAndroid, AccentColor, "Version", "", AccentColor, this@SettingsContentLambda.onVersionClick)
            }
            // switchIds 0 and 1 stand in SettingsContentLambdaRest; here they draw nothing.
            0, 1 -> Unit
            else -> Column {
                // Any switchId other than 0–3 lands here, with the three callbacks bound in the
                // same order as branch 3.
                SettingsItem(m0.g_2.B(), AccentColor, "Promo & Diskon", onClick = this@SettingsContentLambda.onLanguageClick)
                SettingsDivider()
                SettingsItem(m0.c_2.g0(), AccentColor, "Program Loyalitas", onClick = this@SettingsContentLambda.onThemeClick)
                SettingsDivider()
                SettingsItem(m0.g_2.z(), AccentColor, "Analitik Promo", onClick = this@SettingsContentLambda.onVersionClick)
            }
        }
    }
}

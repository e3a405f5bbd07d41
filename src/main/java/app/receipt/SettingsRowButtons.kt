package app.receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem

/** One settings row with its tinted icon and label; a tap runs [onClick] (a [SettingsItem]). */
@Composable
fun IconLabelButton(icon: ImageVector, tint: Color, label: String, onClick: () -> Unit) =
    SettingsItem(icon, tint, label, onClick = onClick)

/** The separator between two settings rows (a [SettingsDivider]). */
@Composable
fun SectionTitle() = SettingsDivider()

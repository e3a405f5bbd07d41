/*
 * A composable function object that emits one of five settings layouts, chosen by a fixed
 * switchId, with every layout wired to the same three click callbacks. Id 1 wraps a
 * BoxWithConstraints whose content is a new instance with id 0. That instance then reads the
 * constraints scope it receives to cap the height of a sheet built from two remembered
 * SettingsActionLambda objects.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.remember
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

// Shared content lambda; switchId selects which piece of UI is emitted.
public class SettingsContentLambda(
    @JvmField val onLanguageClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onVersionClick: () -> Unit,
    @JvmField val switchId: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // The branch is fixed for each instance, and any id other than 0 to 3 falls through to the
        // last branch.
        when (switchId) {
            0 -> {
                // This cast throws unless the instance is invoked as BoxWithConstraints content,
                // which is how id 1 calls it; the other branches ignore p1.
                val scope = p1 as BoxWithConstraintsScope
                // The cap leaves 50dp below the sheet. For example, a maxHeight of 600dp allows at
                // most 550dp.
                Box(modifier = Modifier.fillMaxWidth().heightIn(max = scope.maxHeight - 50.dp)) {
                    // Keying remember on the captured callbacks rebuilds an action object only
                    // when one of those callbacks changes, so SettingsSheetContent gets the same
                    // references across recompositions.
                    val onFirstAction = remember(onLanguageClick, onThemeClick) {
                        SettingsActionLambda(onLanguageClick, onThemeClick, 0)
                    }
                    val onSecondAction = remember(onLanguageClick, onVersionClick) {
                        SettingsActionLambda(onLanguageClick, onVersionClick, 1)
                    }
                    SettingsSheetContent(onFirstAction, onSecondAction)
                }
            }
            // The nested instance copies this instance's callbacks but uses id 0, so the scope it
            // receives is the BoxWithConstraints scope that id 0 needs.
            1 -> BoxWithConstraints(
                content = SettingsContentLambda(this.onLanguageClick, this.onThemeClick, this.onVersionClick, 0)
            )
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
            else -> Column {
                // This branch reuses the three callbacks in the same order as id 3, attaching them
                // to three differently labelled items.
                SettingsItem(m0.g_2.B(), AccentColor, "Promo & Diskon", onClick = this@SettingsContentLambda.onLanguageClick)
                SettingsDivider()
                SettingsItem(m0.c_2.g0(), AccentColor, "Program Loyalitas", onClick = this@SettingsContentLambda.onThemeClick)
                SettingsDivider()
                SettingsItem(m0.g_2.z(), AccentColor, "Analitik Promo", onClick = this@SettingsContentLambda.onVersionClick)
            }
        }
    }
}

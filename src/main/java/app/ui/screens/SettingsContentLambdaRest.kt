package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem
import app.ui.components.SettingsSection
import app.compose.theme.AccentColor

// switchIds 0 and 1 of [SettingsContentLambda], which nothing in the tree constructs, moved here
// unchanged: they use `SettingsActionLambda` and `SettingsSheetContent`, which
// stand nowhere (see README, "Files left out").
// Shared content lambda; switchId selects which piece of UI is emitted.
public class SettingsContentLambdaRest(
    @JvmField val onLanguageClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onVersionClick: () -> Unit,
    @JvmField val switchId: Int
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (switchId) {
            0 -> {
                // Only branch 1 supplies the BoxWithConstraintsScope receiver this cast needs, and
                // any other receiver throws ClassCastException.
                val scope = p1 as BoxWithConstraintsScope
                // Height is capped 50.dp below the available space, e.g. a maxHeight of 600.dp
                // allows at most 550.dp.
                Box(modifier = Modifier.fillMaxWidth().heightIn(max = scope.maxHeight - 50.dp)) {
                    // Keyed on exactly the two callbacks passed in, so the action is rebuilt only
                    // when one of them changes.
                    val onFirstAction = remember(onLanguageClick, onThemeClick) {
                        SettingsActionLambda(onLanguageClick, onThemeClick, 0)
                    }
                    val onSecondAction = remember(onLanguageClick, onVersionClick) {
                        SettingsActionLambda(onLanguageClick, onVersionClick, 1)
                    }
                    SettingsSheetContent(onFirstAction, onSecondAction)
                }
            }
            // Wraps switchId 0 in BoxWithConstraints so branch 0 gets the constraint scope it
            // casts to.
            1 -> BoxWithConstraints(
                content = SettingsContentLambdaRest(this.onLanguageClick, this.onThemeClick, this.onVersionClick, 0)
            )
            // switchId 3 and the else branch stand in [SettingsContentLambda].
            else -> Unit
        }
    }
}

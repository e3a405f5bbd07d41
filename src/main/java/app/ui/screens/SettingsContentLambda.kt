package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SettingsSection

// Shared content lambda; switchId selects which piece of UI is emitted. switchIds 0, 1, 3 and the
// else branch, which nothing in the tree constructs, stand in [SettingsContentLambdaRest].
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
        }
    }
}

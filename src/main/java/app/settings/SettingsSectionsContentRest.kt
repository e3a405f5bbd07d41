package app.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.compose.material.ButtonComposables

// The else branch of [SettingsSectionsContent], which nothing in the tree constructs, moved here
// unchanged: it uses ButtonComposables.TopBarTitle and TopBarNavigation, which stand nowhere (see
// README, "Files left out").
internal class SettingsSectionsContentRest  (
    private val onCategoryClick :   () -> Unit,
    private val onProductClick :   () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            else -> run {
                // Tombol aksi pada top app bar
                IconButton(
                    onClick = onCategoryClick,
                    content = ButtonComposables.TopBarTitle
                )
                IconButton(
                    onClick = onProductClick,
                    content = ButtonComposables.TopBarNavigation
                )

            }
        }
    }

}

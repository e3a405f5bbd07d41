/*
 * Holds three composable lambdas for a top bar: a semibold title text, a menu icon supplied by
 * AppScreens2, and a mark-all-read icon tinted with the LightGreen accent.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.AppScreens2

internal object TopBarActionsLambda {
    val NOTIFICATION_ACTION :@Composable () -> Unit = {
                    Text(
                        text = "Notifikasi",
                        fontWeight = FontWeight.SemiBold
                    )
                }

    /**
     * getMenuIcon is called each time this lambda composes. The contentDescription gives screen
     * readers a label for an icon with no visible text.
     */
    val MENU_ACTION :@Composable () -> Unit = {
                    Icon(
                        imageVector = AppScreens2.getMenuIcon(),
                        contentDescription = "Menu"
                    )
                }

    /**
     * Only this action sets a tint, while the menu icon keeps Icon's default content color.
     */
    val MARK_ALL_READ_ACTION :@Composable () -> Unit = {
                    Icon(
                        imageVector = Icons.Default.DoneAll,
                        contentDescription = "Tandai Semua Dibaca",
                        tint = AccentPalette.LightGreen
                    )
                }
}

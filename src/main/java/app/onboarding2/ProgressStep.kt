/*
 * Holds an icon, title and subtitle describing one progress step.
 */
package app.onboarding2

import androidx.compose.ui.graphics.vector.ImageVector

data class ProgressStep(
    val icon: ImageVector,
    val title: String,
    val subtitle: String
)

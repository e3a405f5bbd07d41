package app.catalog

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equal steps still hash alike, because the override mixes the same three fields.
 */
data class ProgressStep(val title: String, val subtitle: String, val icon: ImageVector) {
  // Hash and text form list the icon first, then title and subtitle.
  override fun hashCode(): Int = (icon.hashCode() * 31 + title.hashCode()) * 31 + subtitle.hashCode()

  override fun toString(): String = "ProgressStep(icon=$icon, title=$title, subtitle=$subtitle)"
}

/*
 * Draws one text label inside a column-shaped card, choosing between two layouts by an integer tag
 * and styling the text by whether the card is selected. The invoke entry point wraps the
 * composable body in a lambda and calls it with the caller's composer and change flags, so the
 * class can be passed wherever column-scoped composable content is expected. Both layouts take
 * body-medium typography from the current theme and switch to semi-bold weight when selected.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.ColorPalette
import androidx.compose.foundation.layout.ColumnScope
import app.compose.material.LocalTypography
import androidx.compose.material3.Text
import app.compose.theme.AppColors as AccentPalette
import app.compose.material.LocalAppColors
import androidx.compose.ui.text.font.FontWeight

internal class CardContentRenderer(
    private val text: String,
    private val _identity: Int,
    private val selected: Boolean
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The cast relies on a composable lambda taking the composer and change flags as trailing
     * arguments at runtime; calling it this way runs content inside the caller's composition.
     */
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { content(cardScope, composer, changed) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun content(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // Tag 0 gives a compact inset label; every other tag gives a full-width single-line row.
        when (_identity) {
            0 -> {
                val text = text
                val modifier =
                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                val color =
                    if (selected)
                        AccentPalette.color08
                    else
                        ColorPalette.muted
                val fontWeight =
                    if (selected)
                        FontWeight.SemiBold
                    else
                        FontWeight.Normal
                val style = LocalTypography.current.bodyMedium

                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    fontWeight = fontWeight,
                    style = style
                )
            }

            else -> {
                val text = text
                val modifier =
                    Modifier
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .fillMaxWidth()
                // Unselected rows follow the theme's surface text colour, while tag 0 uses a fixed
                // muted palette colour instead.
                val color =
                    if (selected)
                        AccentPalette.color01
                    else
                        LocalAppColors.current.onSurface
                val fontWeight =
                    if (selected)
                        FontWeight.SemiBold
                    else
                        FontWeight.Normal
                val style = LocalTypography.current.bodyMedium

                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    fontWeight = fontWeight,
                    maxLines = 1,
                    style = style
                )
            }
        }
    }
}

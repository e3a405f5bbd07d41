package app.compose.theme

import androidx.compose.ui.graphics.Color

/** The accent blue of progress spinners and capacity bars (AccentPalette's accent). */
val AccentBlue: Color = AppColors.accent

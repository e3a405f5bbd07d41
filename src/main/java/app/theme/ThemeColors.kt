package app.theme

import androidx.compose.ui.graphics.Color

// The theme colours under the package the voucher card imports; the values are app.compose.theme's.

val Primary: Color = app.compose.theme.Primary
val ProgressTrack: Color = app.compose.theme.ProgressTrack

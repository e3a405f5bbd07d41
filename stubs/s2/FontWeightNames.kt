// Stands for androidx.compose.ui.text.font.FontWeight's members under R8 short names: c is weight, Companion.h is Normal.
package s2

import androidx.compose.ui.text.font.FontWeight

val FontWeight.c: Int get() = weight

val FontWeight.Companion.h: FontWeight get() = FontWeight.Normal

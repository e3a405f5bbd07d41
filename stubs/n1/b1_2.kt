// Stands for androidx.compose.ui.graphics.SolidColor's constructor (R8 short name n1.b1_2), the color packed in a long.
package n1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun b1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

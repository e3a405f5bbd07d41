// Stands for material3 Typography.titleSmall / labelSmall and ColorScheme.onSurfaceVariant, read by idiomatic callers under R8's short names i, o and s (q0.jc_2's and q0.p1_2's field order).
package r8names

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Typography.i: TextStyle get() = titleSmall
val Typography.o: TextStyle get() = labelSmall
val ColorScheme.s: Color get() = onSurfaceVariant

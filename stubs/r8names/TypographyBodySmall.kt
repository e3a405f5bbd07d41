// Stands for material3 Typography.bodySmall, read by idiomatic callers under R8's short name l (after k, bodyMedium, in q0.jc_2's field order).
package r8names

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.l: TextStyle get() = bodySmall

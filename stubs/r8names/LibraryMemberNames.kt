// Stands for members of real Compose classes (Color.Companion, FontWeight.Companion, material3 Typography) that idiomatic callers read under R8's short names.
package r8names

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Color.White (as n1.y_2.f). */
val Color.Companion.f: Color get() = Color.White

/** Color.Black (as n1.y_2.b). */
val Color.Companion.b: Color get() = Color.Black

/** FontWeight.Medium / SemiBold / Bold (as s2.k_2.i / j / k). */
val FontWeight.Companion.i: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.j: FontWeight get() = FontWeight.SemiBold
val FontWeight.Companion.k: FontWeight get() = FontWeight.Bold

/** Typography styles in the order of q0.jc_2's fields: titleLarge (g), titleMedium (h), bodyMedium (k). */
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium

/** Arrangement.SpaceEvenly (as y.j_2.f) and Alignment.Top (as g1.b_2.j). */
val Arrangement.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly
val Alignment.Companion.j: Alignment.Vertical get() = Alignment.Top

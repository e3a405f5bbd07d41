// Stands for Measurable.measure (R8 name v, packed constraints) and Placeable's width and height fields (R8 names c and e) as app.compose.buttons' layout nodes call them.
package app.compose.buttons

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

fun Measurable.v(constraints: Long): Placeable = measure(Constraints(constraints))

val Placeable.c: Int get() = width

val Placeable.e: Int get() = height

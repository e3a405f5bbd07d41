// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope (R8 short name b) with its R8 member name `b` (maxHeight, in dp).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

typealias b_2 = BoxWithConstraintsScope

/** maxHeight, as the dp value lowered callers compute with. */
fun BoxWithConstraintsScope.b(): Float = maxHeight.value

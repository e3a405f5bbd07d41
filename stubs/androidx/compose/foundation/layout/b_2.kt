// Stands for androidx.compose.foundation.layout.BoxWithConstraintsScope's R8 member name `b` (maxHeight, in dp).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

/** maxHeight, as the dp value lowered callers compute with. */
fun BoxWithConstraintsScope.b(): Float = maxHeight.value

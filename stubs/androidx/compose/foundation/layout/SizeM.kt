// Stands for androidx.compose.foundation.layout.SizeKt's Modifier.size(Dp) under the R8 extension name `m`.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.size(size) */
fun Modifier.m(size: Dp): Modifier = size(size)

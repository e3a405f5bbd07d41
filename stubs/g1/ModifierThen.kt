// Stands for androidx.compose.ui.Modifier.then under its R8 member name (g1.q.j), as an extension Kotlin callers import (g1.j).
package g1

import androidx.compose.ui.Modifier

/** Modifier.then(other). */
fun Modifier.j(other: Modifier): Modifier = then(other)

// Stands for material3 SheetState.hide() under its R8 member name (q0.c9 .c): the sheet animates closed.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package q0

/** SheetState.hide(): suspends until the sheet is hidden. */
suspend fun c9_2.c() = state.hide()

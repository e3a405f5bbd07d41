// Stands for the bottom sheet state under its R8 name (c0.d) that a sheet action hides: the project's sheet state holder q0.c9_2.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package c0

typealias d_2 = q0.c9_2

/** hide(): suspends until the sheet is hidden. */
suspend fun q0.c9_2.hide() = state.hide()

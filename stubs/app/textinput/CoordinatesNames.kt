// Stands for LayoutCoordinates.isAttached and transformToScreen(Matrix) as app.textinput calls them: a call, and the matrix as its float array.
package app.textinput

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.isAttached(): Boolean = isAttached

fun LayoutCoordinates.transformToScreen(values: FloatArray) = transformToScreen(Matrix(values))

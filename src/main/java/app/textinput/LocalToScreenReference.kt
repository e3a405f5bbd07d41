/*
 * Passes the matrix's value array to transformToScreen on the route's coordinates, and does
 * nothing when the coordinates are missing or detached.
 */
package app.textinput

import androidx.compose.ui.graphics.Matrix

class LocalToScreenReference(private val node: NavigationRoute) : (Matrix) -> Unit{

    override fun invoke(matrix: Matrix) {
        val values = matrix.values
        node.coordinatesState.value?.let { coordinates ->
            if (coordinates.isAttached()) coordinates.transformToScreen(values)
        }
    }
}

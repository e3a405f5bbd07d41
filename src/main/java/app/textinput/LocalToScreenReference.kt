package app.textinput

import app.graphics.ScreenMatrix

class LocalToScreenReference(private val node: NavigationRoute) : (ScreenMatrix) -> Unit{

    override fun invoke(matrix: ScreenMatrix) {
        val values = matrix.values
        // The matrix values stay unchanged when coordinates are missing or detached.
        node.coordinatesState.value?.let { coordinates ->
            if (coordinates.isAttached()) coordinates.transformToScreen(values)
        }
    }
}

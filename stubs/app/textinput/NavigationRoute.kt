// Stands for Compose UI's legacy text-input modifier node under the name app.textinput uses (NavigationRoute): the layout coordinates it was last placed at, as state.
package app.textinput

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class NavigationRoute : Modifier.Node() {
    val coordinatesState: MutableState<LayoutCoordinates?> = mutableStateOf(null)
}

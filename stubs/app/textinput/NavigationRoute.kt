// Stands for Compose UI's legacy text-input modifier node under the name app.textinput uses (NavigationRoute): the layout coordinates it was last placed at, as state; a platform text-input node that reads composition locals, with its attach flag and coroutine scope as the adapter reads them.
package app.textinput

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import kotlinx.coroutines.CoroutineScope

class NavigationRoute : Modifier.Node(), PlatformTextInputModifierNode, CompositionLocalConsumerModifierNode {
    val coordinatesState: MutableState<LayoutCoordinates?> = mutableStateOf(null)

    /** isAttached */
    val attached: Boolean get() = isAttached

    /** The node's coroutine scope (cancelled when it detaches). */
    fun coroutineScope(): CoroutineScope = coroutineScope
}

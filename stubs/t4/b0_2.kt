// Stands for R8's merged class t4.b0 (material icon getters, chosen from their callers' labels, and currentValueOf); its other members are not written.
@file:Suppress("ClassName")

package t4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

object b0_2 {
    /** Icons.Filled.CameraAlt (its callers: "Take Photo", "Use camera to capture photo"). */
    @JvmStatic
    fun j0(): ImageVector = Icons.Filled.CameraAlt

    /** currentValueOf(local) of a composition-local consumer node (CompositionLocalConsumerModifierNodeKt). */
    @JvmStatic
    fun <T> d0(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}

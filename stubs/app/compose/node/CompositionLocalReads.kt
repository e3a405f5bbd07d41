// Stands for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf under the name app.textinput calls (readCompositionLocal).
package app.compose.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

fun <T> CompositionLocalConsumerModifierNode.readCompositionLocal(local: CompositionLocal<T>): T = currentValueOf(local)

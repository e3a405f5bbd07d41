// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 short name a_2): Modifier.graphicsLayer(block).
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.graphicsLayer(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer { (block as Function1<Any?, Any?>)(this) }
}

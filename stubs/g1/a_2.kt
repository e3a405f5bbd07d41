// Stands for androidx.compose.ui.ComposedModifierKt (R8 short name g1.a_2): composed and materializeModifier.
package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/**
 * c takes modifier then composer, reversing the library's materializeModifier(composer, modifier).
 */
object a_2 {
    /** Modifier.composed(inspectorInfo, factory) */
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.composed(inspectorInfo, factory as (@Composable Modifier.() -> Modifier))
    }

    /** Composer.materializeModifier(modifier) */
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = ModifierBridge.materializeModifier(composer, modifier)
}

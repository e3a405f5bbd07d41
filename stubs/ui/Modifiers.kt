// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier) and ComposedModifierKt.materializeModifier, under the names the callers import from the shortened package ui.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The empty modifier (Modifier.Companion) as the callers name it: INSTANCE, instance, companion, a, Modifier. */
class ModifierCompanion private constructor() : Modifier by androidx.compose.ui.Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
        @JvmField val instance = INSTANCE
        @JvmField val companion = INSTANCE
        @JvmField val a = INSTANCE
        @JvmField val Modifier = INSTANCE
    }
}

/** The empty modifier (Modifier.Companion), imported as EmptyModifier. */
class EmptyModifier private constructor() : Modifier by Modifier {
    override fun toString() = "Modifier"

    companion object {
        @JvmField val INSTANCE = EmptyModifier()
        @JvmField val instance = INSTANCE
    }
}

/** Composer.materializeModifier(modifier), as lowered Layout calls it. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = g1.a_2.c(modifier, composer)
}

/** Composer.materializeModifier(modifier), imported as ComposedModifiers. */
object ComposedModifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = g1.a_2.c(modifier, composer)
}

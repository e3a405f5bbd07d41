// Stands for the holder of the default secure-flag policy that app.window.WindowProperties reads while it builds a window's flags (R8 named it app.window.ItemContinuation): Inherit.
package app.window

import runtime.ComposerStateHolder

object ItemContinuation {
    @JvmField
    val stateHolder: ComposerStateHolder = ComposerStateHolder.Inherit
}

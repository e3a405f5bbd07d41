// Stands for androidx.compose.material3.SwitchKt (R8 a): Switch, lowered, default mask by the library's parameter index.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.runComposable

object a_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors); mask bit 2 modifier, 4 enabled, 5 colors. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            Switch(
                checked = checked,
                onCheckedChange = (onCheckedChange as ((Boolean) -> Any?)?)?.let { f -> { v: Boolean -> f(v); Unit } },
                modifier = if ((default and 4) != 0 || modifier == null) Modifier else modifier,
                enabled = if ((default and 16) != 0) true else enabled,
                colors = if ((default and 32) != 0 || colors == null) SwitchDefaults.colors() else colors,
            )
        }
    }
}

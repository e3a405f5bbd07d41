// Stands for androidx.compose.material3 Button and TextButton under the readable name Buttons: lowered calls handing on to q0.s5_2 (mask bits by the library's parameter indices).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: q0.h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = q0.s5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content as Function3<RowScope, Composer, Int, Any?>, composer, changed, default)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); elevation and border are a text button's none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: q0.h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = q0.s5_2.l(onClick, modifier, enabled, shape, colors, null, content as Function3<RowScope, Composer, Int, Any?>, composer, changed, default)
}

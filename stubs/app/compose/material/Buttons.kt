// Stands for androidx.compose.material3's Button and OutlinedButton (ButtonKt) under the name lowered sheet code imports (app.compose.material.Buttons); hands on to q0.s5_2.
package app.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import q0.h0_2
import q0.s5_2

object Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun filled(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic
    fun outlined(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.j(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default)
}

// Stands for androidx.compose.material3.IconKt under the readable name some callers import (Icon2): the lowered Icon as q0.h5.b under each name they use, and Icon as a plain @Composable.
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object Icon2 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 2 modifier, 3 tint. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
        q0.h5.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
        q0.h5.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun IconButton(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
        q0.h5.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
        q0.h5.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** Icon2(imageVector = .., contentDescription = .., tint = ..): Icon as a plain @Composable. */
    @Composable
    operator fun invoke(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        q0.h5.b(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)

    /** Icon as a plain @Composable, for the callers that name their arguments. */
    @Composable
    fun Draw(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
        q0.h5.b(imageVector = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

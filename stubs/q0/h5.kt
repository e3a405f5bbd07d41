// Stands for androidx.compose.material3.IconKt (R8 q0.h5): Icon(imageVector, contentDescription, modifier, tint), lowered and as a plain @Composable.
package q0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object h5 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 2 modifier, 3 tint. */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) {
        runComposable(composer) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default.isDefault(2) || modifier == null) Modifier else modifier,
                tint = if (default.isDefault(3)) LocalContentColor.current else color(tint),
            )
        }
    }

    /** Icon as a plain @Composable, for the callers that name their arguments. */
    @Composable
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
        Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }
}

// Stands for org.jetbrains.compose.resources ImageResourcesKt (R8 short name wc.j_2): `b` is painterResource, lowered.
@file:Suppress("ClassName")

package wc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

object j_2 {
    /** painterResource(resource), in the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(resource: DrawableResource, composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(resource) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}

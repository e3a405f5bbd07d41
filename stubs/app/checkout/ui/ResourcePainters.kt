// Stands for org.jetbrains.compose.resources.painterResource under the name Java callers import (app.checkout.ui.ResourcePainters), lowered: the composer comes last.
package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

object ResourcePainters {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(resource: DrawableResource, composer: Composer): Painter {
        val body: @Composable () -> Painter = { painterResource(resource) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}

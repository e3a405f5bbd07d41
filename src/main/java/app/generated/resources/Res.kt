package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * The app's Compose resources accessor, as the resources plugin generates it: each drawable reads
 * its file from composeResources/app.generated.resources/ on the classpath.
 */
object Res {
    object drawable
}

@OptIn(InternalResourceApi::class)
private fun drawableResource(name: String) = DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/$name.png", -1, -1)),
)

val Res.drawable.map_preview: DrawableResource by lazy { drawableResource("map_preview") }

val Res.drawable.ic_google: DrawableResource by lazy { drawableResource("ic_google") }

val Res.drawable.ic_facebook: DrawableResource by lazy { drawableResource("ic_facebook") }

val Res.drawable.ic_apple: DrawableResource by lazy { drawableResource("ic_apple") }

val Res.drawable.ic_x: DrawableResource by lazy { drawableResource("ic_x") }

val Res.drawable.logo: DrawableResource by lazy { drawableResource("logo") }

package app.generated.resources

import app.lazy.LazyDependencies
import org.jetbrains.compose.resources.DrawableResource

/**
 * The app's Compose resources accessor, as the resources plugin generates it: each drawable is one
 * of the lazily built resources of [LazyDependencies], whose files lie under
 * composeResources/id.startapp.shared.generated.resources/drawable/ on the classpath.
 */
object Res {
    object drawable
}

val Res.drawable.map_preview: DrawableResource get() = LazyDependencies.`lazySeven$delegate`.value as DrawableResource

val Res.drawable.ic_google: DrawableResource get() = LazyDependencies.`lazyFive$delegate`.value as DrawableResource

val Res.drawable.ic_facebook: DrawableResource get() = LazyDependencies.`lazyFour$delegate`.value as DrawableResource

val Res.drawable.ic_apple: DrawableResource get() = LazyDependencies.`lazyThree$delegate`.value as DrawableResource

val Res.drawable.ic_x: DrawableResource get() = LazyDependencies.`lazySix$delegate`.value as DrawableResource

val Res.drawable.logo: DrawableResource get() = LazyDependencies.`lazyOne$delegate`.value as DrawableResource

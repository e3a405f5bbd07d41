package app.resources

import app.generated.resources.Res
import app.generated.resources.map_preview
import org.jetbrains.compose.resources.DrawableResource

/** The drawables the lowered screens read by name, each resolved on first use. */
object Drawables {
    /** The outlet location's map preview. */
    val mapImage: Lazy<DrawableResource> = lazy { Res.drawable.map_preview }
}

package layouts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.ui.components.AnimatedContentLambda

/** The order list's fixed slot contents, as the lowered order-tabs screen hands them on. */
@Suppress("UNCHECKED_CAST")
object OrderListSlots {
    /** The thin bar shown over the list while a load runs (the first commit's strip, [AnimatedContentLambda]). */
    @JvmField
    val loadingIndicator: Function3<AnimatedVisibilityScope, Composer, Int, Any?> =
        erased(AnimatedContentLambda.ANIMATED_VISIBILITY_CONTENT)

    /** A composable lambda is a Function2 too, which Kotlin's cast to Function3 refuses; the JVM's own cast takes it. */
    private fun <T> erased(value: Any): T = value as T
}

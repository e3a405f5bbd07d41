package layouts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The order list's fixed slot contents, as the lowered order-tabs screen hands them on. */
@Suppress("UNCHECKED_CAST")
object OrderListSlots {
    private val bar: @Composable AnimatedVisibilityScope.() -> Unit = { LinearProgressIndicator(Modifier.fillMaxWidth()) }

    /** The thin bar shown over the list while a load runs. */
    @JvmField
    val loadingIndicator: Function3<AnimatedVisibilityScope, Composer, Int, Any?> = bar as Function3<AnimatedVisibilityScope, Composer, Int, Any?>
}

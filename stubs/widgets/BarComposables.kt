// Stands for Material 3's SnackbarHost(hostState, modifier, snackbar) and its state under the names a restart lambda takes
// (widgets.BarComposables.bar), lowered; and, as widgets.ViewHostComposables, a plain stand-in for the
// Android host's view embedding, which the desktop has no views for.
package widgets

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

object BarComposables {
    /** The snackbars of [state], each drawn by [snackbar] (lowered: data, composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun bar(state: SnackbarHostState, modifier: Modifier, snackbar: kotlin.jvm.functions.Function3<*, *, *, *>, composer: Composer, changed: Int) {
        val draw = snackbar as kotlin.jvm.functions.Function3<SnackbarData, Composer, Int, Unit>
        val body: @Composable () -> Unit = { SnackbarHost(state, modifier) { draw.invoke(it, currentComposer, 0) } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object ViewHostComposables {
    /** Stand-in: an Android [view] can't be shown on the desktop; [update] still runs after each composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun hostView(view: android.view.View, density: Density, update: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SideEffect { update() } }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

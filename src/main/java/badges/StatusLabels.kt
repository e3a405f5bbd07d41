package badges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.StatusBadge
import app.ui.state.StatusSeverity

/** The status badge ([StatusBadge]) as lowered callers call it; mask bit 2 leaves the modifier at its default. */
object StatusLabels {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun drawStatusLabel(label: String, severity: StatusSeverity, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { StatusBadge(label, severity, if (default and 4 != 0 || modifier == null) Modifier else modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

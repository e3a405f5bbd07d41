package overview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/** The overview screen's parts as lowered callers call them. */
object OverviewScreen {
    /** The list's footer (ContentLambda3, case 7): "Lihat Semua", running [onClick] (nothing when it is null). */
    @JvmStatic
    fun Footer(onClick: Function0<*>?, composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
        TextButton({ onClick?.invoke() }, Modifier.fillMaxWidth()) { Text("Lihat Semua") }
    }
}

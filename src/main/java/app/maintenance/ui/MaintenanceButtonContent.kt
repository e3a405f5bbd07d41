/*
 * Supplies one of three fixed slot contents for the maintenance screens, picked by the integer
 * kind given at construction: an icon-and-text button body, a text-only button body, or a thin
 * loading line. The companion holds one shared instance per kind, so the same object can be passed
 * wherever that content is needed. The invoke argument is not read.
 */
package app.maintenance.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.checkout.ui.getBuildIcon
import app.compose.theme.AppColors as AccentPalette

/** Isi tombol dan garis progres layar pemeliharaan, dipilih lewat [kind]. */
class MaintenanceButtonContent(private val kind: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        // Only 0 and 1 are matched, so any other kind, not just 2, falls through to the loading
        // line.
        when (kind) {
            0 -> {
                Icon(imageVector = getBuildIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(text = "Ubah Status")
            }
            1 -> Text(text = "Catat Pemeliharaan")
            else -> {
                val accentColor = AccentPalette.accent
                // No progress is passed, so this is the indeterminate variant. Its track is the
                // accent at 15% alpha, and the zero gap and butt cap keep it one unbroken strip 2
                // dp high.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = accentColor,
                    trackColor = accentColor.copy(alpha = 0.15f),
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp,
                )
            }
        }
    }

    companion object {
        val outlinedButton = MaintenanceButtonContent(0)
        val button = MaintenanceButtonContent(1)
        val visibility = MaintenanceButtonContent(2)

        // The same contents under the names the Java slot holders read: the list's loading line
        // (FormLambdas) and the detail's two buttons (ListLambdas).
        @JvmField val EDIT_CONTENT = visibility
        @JvmField val SELECT_CONTENT = outlinedButton
        @JvmField val DESELECT_CONTENT = button
    }
}

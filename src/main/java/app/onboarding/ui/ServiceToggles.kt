package app.onboarding.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The services step's switch between the recommended services and the owner's own pick. */
object ServiceToggles {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** Turning it on runs [onEnable], off [onDisable]. */
    @JvmStatic
    fun serviceToggle(useRecommended: Boolean, onEnable: () -> Any?, onDisable: () -> Any?, composer: Composer, changed: Int) = run(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Gunakan layanan rekomendasi", Modifier.weight(1f))
            Switch(checked = useRecommended, onCheckedChange = { on -> if (on) onEnable() else onDisable() })
        }
    }
}

package settingsui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The notification preferences' content type of a row: none, as a list's items default to. */
object PreferenceRowTypes {
    @JvmField
    val PREFERENCE: (Any?) -> Any? = { null }
}

/** The fixed items of the settings lists: the spinner under the rows while they load. */
object SettingsSingletons {
    @JvmField
    val loadingIndicator = c1.q_2({ _: LazyItemScope, composer: Composer, _: Int ->
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }, false, -1190406425)
}

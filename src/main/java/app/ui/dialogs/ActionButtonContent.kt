package app.ui.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A detail bar's back button (kinds 13, 16 and 19: the transfer, stock take and warehouse details),
 * calling [onClick]; run with the caller's composer and changed flags. A screen whose first commit holds
 * its own back arrow hands it as [arrow].
 */
class ActionButtonContent @JvmOverloads constructor(private val kind: Int, private val onClick: Function0<*>, private val arrow: Function2<Composer, Int, Any?>? = null) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { IconButton({ onClick() }) { if (arrow != null) arrow.invoke(currentComposer, 0) else Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }
}

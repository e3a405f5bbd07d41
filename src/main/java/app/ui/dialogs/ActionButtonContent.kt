package app.ui.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A detail bar's back button (kinds 13, 16 and 19: the transfer, stock take and warehouse details),
 * calling [onClick]; run with the caller's composer and changed flags.
 */
class ActionButtonContent(private val kind: Int, private val onClick: Function0<*>) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { IconButton({ onClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }
}

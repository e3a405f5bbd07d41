package app.ui.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A detail bar's edit action for its [item] (kind 3 a stock transfer, 5 a stock take), calling
 * [onClick]; run as the bar's actions slot (row scope, composer, changed flags).
 */
class ItemActionContent(private val kind: Int, private val item: Any?, private val onClick: Function0<*>) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val body: @Composable () -> Unit = { IconButton({ onClick() }) { Icon(Icons.Filled.Edit, "Edit") } }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }
}

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.receipt.formField

/**
 * The content of [GoodsReceiptItemPageContinuation]'s rounded button, in the lowered row-content
 * form: the icon badge in [backgroundColor]/[contentColor], [title] over [subtitle]; a tap runs [onClick].
 */
class ChildRenderer(
    private val backgroundColor: Long,
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Any?,
    private val icon: ImageVector,
    private val contentColor: Long,
) : Function3<RowScope, Composer, Int, Any?> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int): Any? {
        val body: @Composable () -> Unit = {
            formField(title, subtitle, icon, backgroundColor, contentColor, Modifier.clickable { onClick() })
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}

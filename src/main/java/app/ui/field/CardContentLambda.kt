/*
 * Holds seven values for one TitledIconItem call. On invoke it either calls T() or passes all
 * seven values, the composer and 0 to TitledIconItem.
 */
package app.ui.field

import app.receipt.TitledIconItem
import n1.y_2
import androidx.compose.ui.graphics.vector.ImageVector
import u0.n_2
import u0.q_2
import androidx.compose.foundation.layout.ColumnScope

class CardContentLambda(
    val title: String,
    val subtitle: String,
    val textStyle: ImageVector,
    val backgroundColor: Long,
    val contentColor: Long,
    val tag: String?,
    val color: y_2,
) : Function3<ColumnScope, n_2, Int, Unit> {
    override operator fun invoke(
        ItemCard: ColumnScope,
        it: n_2,
        changed: Int,
    ) {
        // changed is masked with 17 and compared with 16 here; the ItemCard scope is never read.
        if (changed and 17 == 16 && (it as q_2).E()) {
            it.T()
        } else {
            TitledIconItem(
                title,
                subtitle,
                textStyle,
                backgroundColor,
                contentColor,
                tag,
                color,
                it,
                0,
            )
        }
    }
}

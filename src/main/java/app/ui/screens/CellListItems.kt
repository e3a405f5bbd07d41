package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inventory.cards.ItemSpacerLambda

// The lazy-list pieces of LazyListBuilder's lists of cell labels, written from its calls.

/**
 * A lazy list's content-type lookup over [items]: what [type] gives for the entry at an index. A
 * type tag that takes no entry (TextLambda.INSTANCE) gives none.
 */
class ItemProvider(private val items: List<Any?>, private val kind: Int, private val type: Any) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (type as? Function1<Any?, Any?>)?.invoke(items[index])
}

/** One cell label of the list as a row; a tap hands its text to [onValueChange]. */
class ItemContent(
    private val items: List<Any?>,
    private val kind: Int,
    private val onValueChange: (String) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val text = items[index]?.toString() ?: ""
        val body: @Composable () -> Unit = {
            Text(text, Modifier.fillMaxWidth().clickable { onValueChange(text) }.padding(vertical = 8.dp))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The fixed items of the cell-label list: the space under its rows. */
object ListSlots {
    @JvmField
    val footer = c1.q_2(ItemSpacerLambda.SPACER_16DP, false, -1312504370)
}

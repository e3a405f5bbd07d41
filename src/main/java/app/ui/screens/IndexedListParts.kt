package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** Content types of lazy lists: a plain list gives none (the null type, as items() does by default). */
object ContentTypeLambdas {
    /** A plain list's entries (SwitchLambda kind 0). */
    val listItems: (Any?) -> Any? = { null }

    /** A chip picker's options (SwitchLambda kind 2). */
    val optionChips: (Any?) -> Any? = { "option_chip" }
}

/** A lazy list's content type for the entry at an index: what [contentType] gives for that entry. */
class IndexedContentType(private val kind: Int, private val items: List<*>, private val contentType: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** A lazy list's row for the entry at an index: its text; a tap hands the entry to [onItem] (SwitchLambda kind 0). */
class IndexedItemContent(private val kind: Int, private val items: List<*>, private val onItem: Function1<*, *>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            val item = items[index]
            Text(item.toString(), Modifier.fillMaxWidth().clickable { (onItem as (Any?) -> Any?)(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
        }
}

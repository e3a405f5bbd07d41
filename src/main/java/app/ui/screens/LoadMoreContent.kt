package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.products.ProductListViewModel
import app.staff.LoadMore

/** A lazy list's content type for the entry at an index, in the argument order of Delivery's list builders. */
fun ContentTypeAt(items: List<*>, kind: Int, contentType: (Any?) -> Any?): (Int) -> Any? =
    IndexedContentType(kind, items, contentType)

/** A list's last row: a button that asks [viewModel] for the next page (kind 16: the product list; kind 22: the staff list). */
class LoadMoreContent(val kind: Int, val viewModel: Any?, val state: State<*>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton(
                onClick = {
                    if (kind == 16) (viewModel as ProductListViewModel).loadMore()
                    else (viewModel as BaseViewModel<*, UiIntent, *>).handleIntent(LoadMore)
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Muat lebih banyak") }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import seller.OrderTabsState

/**
 * Pull-to-refresh contents of ScreenContent5's screens; [kind] selects which. Kind 22, the history:
 * first = the entries' state, second = the history's load state, third = the picked entry and
 * fourth = whether it is shown; a tap on an entry picks and shows it. Kind 24, the order tabs:
 * first = the list's scroll state, second = the tabs' state, third = their view model and fourth =
 * the order row (order, composer, changed), one row an order of the selected tab.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContents(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) :
    (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                22 -> {
                    val entries = (first as State<*>).value as List<*>
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(entries) { entry ->
                            Text(entry.toString(), Modifier.fillMaxWidth().clickable {
                                (third as MutableState<Any?>).value = entry
                                (fourth as MutableState<Any?>).value = true
                            }.padding(16.dp))
                            HorizontalDivider()
                        }
                    }
                }
                24 -> {
                    val orders = ((second as State<*>).value as OrderTabsState).orders
                    val row = fourth as Function3<Any?, Composer, Int, Any?>
                    LazyColumn(Modifier.fillMaxSize(), state = first as LazyListState) {
                        items(orders) { order -> row(order, currentComposer, 0) }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

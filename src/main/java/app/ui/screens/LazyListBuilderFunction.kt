package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pull-to-refresh list's builder (mode 0 of [ScreenContent6]): one row per item, showing it as text;
 * a tap hands the item to [onItemAction]. The nine holders are the list's screen states, kept with it.
 */
class LazyListBuilderFunction(
    val items: List<*>,
    val state1: MutableState<*>,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val state4: MutableState<*>,
    val state5: MutableState<*>,
    val state6: MutableState<*>,
    val state7: MutableState<*>,
    val state8: MutableState<*>,
    val state9: MutableState<*>,
    val onItemAction: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { (onItemAction as (Any?) -> Any?)(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import u0.b1_2

/**
 * A merged list-item lambda built with its values; [kind] selects the content.
 * Kind 1 is the order list's summary row (OrderListContent): the label, the count and the total side by side.
 * Kind 10 is the search bar at the top of the outlet calendar list (app.outlet.OutletListContent): it shows
 * the search text and hands each edit to the filter state; the sort state is kept for the list's sort.
 */
class ContentLambda4 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    constructor(searchQuery: String, filterState: MutableState<Any?>, sortState: MutableState<Any?>, kind: Int) :
        this(searchQuery as Any?, filterState as Any?, sortState as Any?, kind)

    constructor(count: Int?, label: b1_2, total: b1_2, kind: Int) : this(count as Any?, label as Any?, total as Any?, kind)

    @Composable
    override fun invoke(item: LazyItemScope) = Content()

    private val content: @Composable () -> Unit = { Content() }

    /**
     * The content as generic callers run it (a composable lambda's block, the lazy list): through Function3's
     * erased invoke, which the compiled composable override above does not provide.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            1 -> Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("${(second as b1_2).value ?: ""}", style = MaterialTheme.typography.titleSmall)
                Text("${first ?: 0}", style = MaterialTheme.typography.bodyMedium)
                Text("${(third as b1_2).value ?: ""}", fontWeight = FontWeight.SemiBold)
            }
            10 -> OutlinedTextField(
                value = first as String,
                onValueChange = { (second as MutableState<Any?>).value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
        }
    }
}

package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A list item built with its values; [kind] selects the content. Kind 10 is the search bar at the top of
 * the outlet calendar list (app.outlet.OutletListContent): it shows [searchQuery] and hands each edit to
 * [filterState]; [sortState] is kept for the list's sort.
 */
class ContentLambda4(
    val searchQuery: String,
    val filterState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        when (kind) {
            10 -> OutlinedTextField(
                value = searchQuery,
                onValueChange = { filterState.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
            )
        }
    }
}

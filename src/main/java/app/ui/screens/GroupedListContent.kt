package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The grouped list's content (kind 10 of [ScreenContent5]): each of [sections] as a title, then the
 * [groups] whose text holds the [query] (all of them while it is blank), one row each; a tap hands the
 * group to [onItemClick]. [filter] is the list's filter holder, kept with it.
 */
class GroupedListContent(
    val groups: List<*>,
    val sections: List<*>,
    val onItemClick: Function1<*, *>,
    val query: MutableState<*>,
    val filter: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val text = query.value?.toString().orEmpty().trim()
        val shown = groups.filter { text.isEmpty() || it.toString().contains(text, ignoreCase = true) }
        scope.items(sections) { Text(it.toString(), style = MaterialTheme.typography.titleSmall) }
        scope.items(shown) { group ->
            Text(group.toString(), Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?)(group) }.padding(vertical = 12.dp))
        }
    }
}

package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces of the picking list that PaddingContentLambda lays out: the list, its two overlays
// and their slide offsets.

/** An open notice about [value] (a failed load, or an entry whose dialog is open). */
data class OptionsState<T>(val value: T)

/** A slide's offset from an overlay's height: kinds 2 and 3 (the top overlay) move above it, other kinds below. */
class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = if (kind == 2 || kind == 3) -height else height
}

/**
 * The list (ListContentLambda is a class of another shape in this package, so this one is built
 * by a function of that name): a search field over [queryState], the loading mark and the error,
 * then the entries of [itemsState] (or [items] while it is empty) whose text holds the query, each
 * with a box that adds it to or takes it from the picked entries ([customersState]).
 */
@Suppress("UNUSED_PARAMETER")
fun ListContentLambda(
    items: List<Any>, itemsState: MutableState<List<Any>>, queryState: MutableState<String>, customersState: MutableState<List<Any>>,
    loadingState: MutableState<Boolean>, errorState: MutableState<OptionsState<Any?>?>, selectedId: Int?, filterState: MutableState<String?>,
    sortState: MutableState<String>, selectionState: MutableState<List<Any>>, expandedState: MutableState<Int>,
    count: Int, spacing: Int, selectedIndex: Int,
): LazyListScope.() -> Unit = {
    item { OutlinedTextField(queryState.value, { queryState.value = it }, Modifier.fillMaxWidth(), label = { Text("Cari") }, singleLine = true) }
    if (loadingState.value) item { CircularProgressIndicator() }
    errorState.value?.let { error -> item { Text(error.value.toString(), color = MaterialTheme.colorScheme.error) } }
    val shown = itemsState.value.ifEmpty { items }.filter { it.toString().contains(queryState.value, ignoreCase = true) }
    items(shown) { entry ->
        val picked = entry in customersState.value
        val toggle = { customersState.value = if (picked) customersState.value - entry else customersState.value + entry }
        Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(picked, { toggle() })
            Text(entry.toString())
        }
    }
}

/** The top overlay (kind 2): how many entries are picked, and a button that clears them and scrolls [listState] back to the top. */
class VisibilityContentLambda(
    private val scope: CoroutineScope, private val listState: LazyListState, private val customersState: MutableState<List<Any>>, private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Surface(tonalElevation = 4.dp, shape = MaterialTheme.shapes.medium) {
                Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("${customersState.value.size} dipilih")
                    TextButton({ customersState.value = emptyList(); scope.launch { listState.animateScrollToItem(0) } }) { Text("Hapus") }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The bottom overlay: a button that hands [selectedIndex] and the picked entries to [onSelect] and closes the open notice ([onDismiss]). */
class BottomContentLambda(
    private val selectedIndex: Int, private val onSelect: Function2<Any, Any, Any>, private val customersState: MutableState<List<Any>>,
    private val onDismiss: MutableState<OptionsState<Any>?>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Button({ onSelect(selectedIndex, customersState.value); onDismiss.value = null }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text("Pilih (${customersState.value.size})")
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

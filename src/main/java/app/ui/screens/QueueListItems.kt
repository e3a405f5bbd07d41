package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import presentation.QueueState

/** A lazy list's content-type lookup: the type of the entry at an index is what [type] gives for it. */
class ContentTypeMapper(private val items: List<*>, private val kind: Int, private val type: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}

/** Over the processing queue's rows: how many orders wait in it. */
class StateContent(private val state: runtime.MutableValue, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("${(state.value as QueueState).orders().size} pesanan dalam antrean", Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

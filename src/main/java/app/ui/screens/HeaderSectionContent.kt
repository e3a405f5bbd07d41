/*
 * Renders one lazy-list item as a single-line search field that reads and writes the shared query
 * state, so code watching that state sees each keystroke.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search field heading an entry list; what is typed goes into [query]. */
class HeaderSectionContent(
    val query: MutableState<Any?>,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The scope and the changed flags are not used; the field is rebuilt from query on each call.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // A null query shows as an empty field. Each change stores the full new text back into
        // query, so the state holds what the field displays. The lambda is run with the caller's
        // composer and 0 changed bits.
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = query.value as String? ?: "",
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Search") },
                singleLine = true,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

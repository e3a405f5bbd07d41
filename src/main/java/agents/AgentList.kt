package agents

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.FinancialStatementState
import app.ui.ListScreenState

/** The agent picker's content type of a row: none, as a list's items default to. */
object RowTypes {
    @JvmField
    val AGENT: (Any?) -> Any? = { null }
}

/** The agent picker's preset filters: none. */
object AgentListDefaults {
    @JvmField
    val presets: List<String> = emptyList()
}

/**
 * A list's header over its state: kind 0 how many agents the picker holds, kind 9 the period of the
 * financial statement shown.
 */
class HeaderContent(private val state: runtime.ReadableValue, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val text = if (kind == 0) {
                "${(state.value as ListScreenState).filteredItems().size} kurir"
            } else {
                val statement = (state.value as FinancialStatementState).statement()
                when {
                    statement == null -> "Periode: -"
                    statement.periodStart != null -> "Periode: ${statement.periodStart} - ${statement.periodEnd ?: statement.asOfDate}"
                    else -> "Per ${statement.asOfDate}"
                }
            }
            Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

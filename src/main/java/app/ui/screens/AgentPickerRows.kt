package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.AgentDto

/** Runs a composable body with the composer lowered code hands in. */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** The agent picker's top row: "Kembali" (to [onBack]) beside its title. */
class ActionContent(private val kind: Int, private val onBack: Function0<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }) { Text("Kembali") }
            Text("Pilih Kurir", style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** The key of an agent in the picker: its id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as AgentDto).id
}

/** A lazy list's content-type lookup: the type of the entry at an index is what [type] gives for it. */
class ItemTypeLookup(private val kind: Int, private val items: List<*>, private val type: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}

/** One agent of the picker: name, phone and online status; a tap hands the agent to [onSelect]. */
class ItemContentLambda(private val kind: Int, private val items: List<*>, private val onSelect: Function1<*, *>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = draw(composer) {
        val agent = items[index] as AgentDto
        Column(Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?)(agent) }.padding(vertical = 8.dp)) {
            Text(agent.fullName, fontWeight = FontWeight.SemiBold)
            Text(agent.phone + "  \u00b7  " + agent.onlineStatus, style = MaterialTheme.typography.bodySmall)
        }
    }
}

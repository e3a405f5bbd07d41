package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.SearchIntent
import app.order.ServiceRequestViewModel
import app.outlet.ActionLambda2
import app.ui.screens.ServiceItemCardContent
import app.ui.screens.StateActionHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

/** One of the catalog screens' slots ([AreaScreenSlots]) drawn in place. */
@Composable
private fun AreaSlot(slot: AreaScreenSlots) {
    slot.invoke(u0.q_2.wrap(currentComposer), 0)
}

/**
 * Services & Pricing › Template Layanan (J50): the service templates of [ServiceRequestViewModel], searched by
 * name, description or category; a card's button clones its template into the provider's services
 * ([StateActionHandler] 3).
 */
@Composable
fun ServiceTemplatesArea(onBack: () -> Unit) {
    val viewModel: ServiceRequestViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val selectedId = remember { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ActionLambda2(15, viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Slot 6 is the back arrow and slot 5 the title, whatever their names say.
            IconButton(onClick = onBack) { AreaSlot(AreaScreenSlots.searchTemplateSlot) }
            AreaSlot(AreaScreenSlots.templateListSlot)
        }
        OutlinedTextField(state.searchQuery, { viewModel.handleIntent(SearchIntent(it)) }, placeholder = { AreaSlot(AreaScreenSlots.backTemplateSlot) },
            singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        if (state.isLoading || state.isCloning) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        Text("TEMPLATE (${state.templates.size})", style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 4.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.filterTemplates(), key = { it.id }) { t ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    ServiceItemCardContent(t, selectedId.value == t.id, StateActionHandler(t, selectedId, viewModel, 3), "Rp ${t.basePrice.toLong()} / ${t.pricingType}")
                }
            }
        }
    }
}

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model.ProviderServiceTemplate

/** The service list's rows: a service's name over its pricing; a click puts the service in [selection] ([kind] names the call site). */
class ServiceListContent(private val services: List<*>, private val selection: MutableState<Any?>, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.items(services) { service ->
            val s = service as ProviderServiceTemplate
            ListItem(
                headlineContent = { Text(s.name) },
                supportingContent = { Text("${s.pricingType} · Rp ${s.basePrice.toLong()}") },
                modifier = Modifier.clickable { selection.value = s },
            )
        }
    }
}

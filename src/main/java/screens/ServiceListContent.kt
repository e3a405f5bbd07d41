package screens

import androidx.compose.runtime.MutableState
import app.catalog.SectionListBuilder

/**
 * The services body's rows (ServicesContent): the first commit's [SectionListBuilder] of [kind] over the services' sections
 * (a category's name to its services), a tapped card's service put in [selection].
 */
@Suppress("UNCHECKED_CAST")
class ServiceListContent(services: List<*>, selection: MutableState<Any?>, kind: Int) :
    (Any?) -> Unit by SectionListBuilder(services, selection as MutableState<String?>, kind)

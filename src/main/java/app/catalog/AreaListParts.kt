package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ServiceArea

/** The service-area search field's placeholder and leading icon. */
val searchPlaceholder: @Composable () -> Unit = { AreaRadiusKeys.searchField.invoke(androidx.compose.runtime.currentComposer, 0) }
val searchLeadingIcon: @Composable () -> Unit = { AreaRadiusKeys.emptyTitle.invoke(androidx.compose.runtime.currentComposer, 0) }

/**
 * The service areas grouped by type ([grouped]: type code to areas): a header per type, then a
 * card per area (its name, code and active dot: StateCardContent); a tap runs [onAreaClick], the
 * edit button [onEditClick], each with the area's id.
 */
fun LazyListScope.warehouseGroups(
    grouped: Map<String, List<ServiceArea>>,
    onAreaClick: MutableState<(String) -> Unit>,
    onEditClick: MutableState<(String) -> Unit>,
) {
    grouped.forEach { (type, areas) ->
        item(key = "type_$type") {
            Text(areas.first().areaType.label, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(vertical = 8.dp))
        }
        items(areas, key = { it.id }) { area ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onAreaClick.value(area.id) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The area's name over its code, with its active dot: the first commit's state card.
                    Box(Modifier.weight(1f)) { app.ui.screens.StateCardContent(area.name, area.code, null, area.isActive) }
                    IconButton({ onEditClick.value(area.id) }) { Icon(Icons.Filled.Edit, "Edit") }
                }
            }
        }
    }
}

/*
 * Shows one staff member's roles as switches and permissions as grouped checkboxes, all drawn from
 * the StaffViewModel's state flow. Loading starts on entry, each toggle goes to the view model as
 * an event, and the screen only redraws the state that comes back. Saving sends Save(staffId); the
 * remembered wasSaving flag lets the save-end effect see isSaving drop from true to false. The
 * save button stays disabled until the state reports changes, and while a save runs.
 */
package app.staff.role

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.staff.LoadData
import app.staff.Save
import app.staff.StaffViewModel
import app.staff.ui.StaffScreenHeader

/**
 * A staff member's roles and permissions: each role and permission toggles in the view model's
 * state, and saving sends them all; a save that ends without an error runs [onSaved].
 */
@Composable
fun RolePermissionScreen(
    viewModel: StaffViewModel,
    staffId: String,
    modifier: Modifier?,
    onBack: () -> Unit,
    onSaved: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // Remembered so the last seen isSaving survives recomposition; starting false, no save end is
    // reported before a save has been seen running.
    val wasSaving = remember { mutableStateOf(false) }
    // Keyed by staffId, so it runs on entry and again only when another staff member is shown, not
    // on each recomposition.
    LaunchedEffect(staffId) { viewModel.handleIntent(LoadData(staffId)) }
    // A save's end (isSaving from true to false: the first commit's BecameFalseEffect) runs onSaved unless it was refused.
    app.outlet.BecameFalseEffect(rememberUpdatedState(state.isSaving), wasSaving) { if (viewModel.currentState.error == null) onSaved() }

    // A null modifier falls back to Modifier; filling the screen lets the list's weight(1f) take
    // whatever the header, error text and button leave.
    Column((modifier ?: Modifier).fillMaxSize()) {
        StaffScreenHeader(app.ui4.ScreenComposable.rolesHeader, app.ui4.ScreenComposable.defaultBackButton, onBack)
        // A role's switch and a permission's box send through the first commit's callbacks (EventHandler 0, SwitchFunction 21).
        LazyColumn(Modifier.weight(1f).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            item { Text("Peran", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold) }
            // Keys are prefixed by kind ("role:", "group:", "permission:") so a role and a
            // permission sharing an id do not clash, since LazyColumn rejects duplicate keys.
            state.availableRoles.forEach { role ->
                item(key = "role:" + role.id) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(role.label, Modifier.weight(1f))
                        // The new checked value from the switch is ignored; the handler gets the
                        // whole role, and the switch moves only once the state's isSelected
                        // changes.
                        Switch(checked = role.isSelected, onCheckedChange = { app.ui4.EventHandler(0, viewModel, role)() })
                    }
                }
            }
            state.permissionGroups.forEach { group ->
                item(key = "group:" + group.name) {
                    Text(group.name, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                }
                group.permissions.forEach { permission ->
                    item(key = "permission:" + permission.id) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // As with roles, the box's new value is dropped and only the
                            // permission id is sent; isGranted comes back through the state.
                            Checkbox(checked = permission.isGranted, onCheckedChange = { app.ui.screens.SwitchFunction(viewModel, 21)(permission.id) })
                            Text(permission.label)
                        }
                    }
                }
            }
        }
        // Sits between the list and the button and stays until the view model clears error from
        // its state.
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        Button(
            // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
            onClick = { if (!viewModel.currentState.isSaving) viewModel.handleIntent(Save(staffId)) },
            enabled = state.hasChanges && !state.isSaving,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(if (state.isSaving) "Menyimpan..." else "Simpan") }
    }
}

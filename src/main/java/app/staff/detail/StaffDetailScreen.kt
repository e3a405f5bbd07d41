package app.staff.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.staff.StaffDetailViewModel
import app.staff.ui.StaffScreenHeader
import app.ui4.ListItemContent

/**
 * One staff member: profile, roles, outlets and app access, with edit, password reset, roles and
 * deactivate actions. Deactivating closes the screen once the view model reports success:
 * [onStaffChanged] gets the id, then [onDeactivated] (or [onBack]) runs. [onCall] and [onWhatsApp],
 * when given, get the staff member's phone number.
 */
@Composable
fun StaffDetailScreen(
    staffId: String,
    viewModel: StaffDetailViewModel,
    modifier: Modifier?,
    onBack: () -> Unit,
    onEdit: (String) -> Unit,
    onPasswordReset: (String) -> Unit,
    onRolePermission: (String) -> Unit,
    onCall: ((String) -> Unit)?,
    onWhatsApp: ((String) -> Unit)?,
    onDeactivated: (() -> Unit)?,
    onStaffChanged: (String) -> Unit,
) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    LaunchedEffect(staffId) { viewModel.loadStaff(staffId) }
    val snackbar = remember { SnackbarHostState() }
    // The first commit's effect handler (ScreenCallback 10): CloseScreen (a deactivation) leaves the screen, a message
    // or a refusal (a failed load or deactivation) shows in the snackbar.
    LaunchedEffect(viewModel) {
        val onEffect = app.ui.screens.ScreenCallback({ onStaffChanged(staffId); app.ui.screens.CallbackChain(onDeactivated, onBack, 3)() }, this, snackbar, 10)
        viewModel.effects.collect { onEffect(it) }
    }

    Column((modifier ?: Modifier).fillMaxSize()) {
        // The first commit's detail bar (StaffComposables): "Back", the title, and Edit.
        StaffScreenHeader(app.ui4.StaffComposables.detailTitleLambda, app.ui4.StaffComposables.backIconLambda, onBack) {
            TextButton(onClick = { onEdit(staffId) }) { app.ui4.StaffComposables.editButtonLambda(this, u0.q_2.wrap(currentComposer), 0) }
        }
        val staff = state.staff
        if (staff == null) {
            if (state.isLoading) CircularProgressIndicator(Modifier.padding(16.dp))
            state.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            return@Column
        }
        LazyColumn(
            Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item { ListItemContent(staff, 0)(this, u0.q_2.wrap(currentComposer), 0) }
            item { ListItemContent(staff, 1)(this, u0.q_2.wrap(currentComposer), 0) }
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    staff.phone?.let { phone ->
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            onCall?.let { call -> TextButton(onClick = { call(phone) }) { Text("Telepon") } }
                            onWhatsApp?.let { chat -> TextButton(onClick = { chat(phone) }) { Text("WhatsApp") } }
                        }
                    }
                    // The first commit's roles and outlets sections (DashboardSectionLambda kinds 5 and 6).
                    remember(stateHolder) { c1.q_2(app.outlet.DashboardSectionLambda(stateHolder, 5), true, 0x5F05) }.invoke(this, currentComposer, 0)
                    remember(stateHolder) { c1.q_2(app.outlet.DashboardSectionLambda(stateHolder, 6), true, 0x5F06) }.invoke(this, currentComposer, 0)
                    Text(if (state.hasAppAccess) "Memiliki akses aplikasi" else "Belum memiliki akses aplikasi")
                }
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onPasswordReset(staffId) }, modifier = Modifier.fillMaxWidth()) { app.ui4.Icons.resetLambda(this, u0.q_2.wrap(currentComposer), 0) }
            OutlinedButton(onClick = { onRolePermission(staffId) }, modifier = Modifier.fillMaxWidth()) { Text("Peran & Izin") }
            // Deactivate through the first commit's callback (CacheRowMapper kind 28: DeactivateStaffIntent).
            val deactivate = remember(viewModel) { app.cache.CacheRowMapper<String, Unit>(viewModel, 28) }
            TextButton(onClick = { deactivate(staffId) }, modifier = Modifier.fillMaxWidth()) {
                Text("Nonaktifkan", color = MaterialTheme.colorScheme.error)
            }
        }
        SnackbarHost(snackbar)
    }
}

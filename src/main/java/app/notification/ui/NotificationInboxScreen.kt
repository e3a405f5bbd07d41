package app.notification.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import app.ui.components.IntentDispatchLambda
import app.ui.components.IntentDispatchSuspendLambda
import app.notification.settings.ShowSnackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.NavEffect
import app.notification.settings.FilterMode
import app.notification.settings.NotificationSettingsViewModel
import app.form.ComposableLambda
import app.inventory.Lowered
import app.ui.screens.ScreenContentLambda2
import org.koin.compose.koinInject

/**
 * The Notifications tab: the inbox's top bar (back to [onBack], "Notifikasi", mark all read), its filter menu and
 * the inbox list (ScreenContentLambda2 scene 24). Opening it loads the first page and the unread
 * count; a notification's open callback is [onOpen] (id, reference type, reference id).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationInboxScreen(viewModel: NotificationSettingsViewModel = koinInject(), onBack: () -> Unit = {}, onOpen: (String, String?, String?) -> Unit = { _, _, _ -> }) {
    val state = viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    LaunchedEffect(viewModel, block = NavEffect(viewModel, 1))
    val snackbar = remember { SnackbarHostState() }
    // The inbox's messages and errors in the snackbar (IntentDispatchSuspendLambda kinds 0 and 1).
    LaunchedEffect(viewModel) { viewModel.effects.collect { IntentDispatchSuspendLambda(if (it is ShowSnackbar) 0 else 1, snackbar, it)() } }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbar) },
        // The first commit's bar (ComposableLambda kind 17): back, "Notifikasi" and mark all read (ItemActionContent 20).
        topBar = { Lowered(remember(viewModel, onBack, state) { ComposableLambda(primary = viewModel, secondary = onBack, tertiary = u0.p2_2.of(state), kind = 17) }) },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // The filter's menu: its options are the first commit's menu items (ScreenContentLambda2 scene 11), a pick
            // selects that filter and closes the menu.
            val filterMenu = remember { mutableStateOf(false) }
            val filterName = remember(state) { derivedStateOf { state.value.selectedFilter.name } }
            Box(Modifier.padding(horizontal = 16.dp)) {
                TextButton(onClick = { filterMenu.value = true }) { Text(filterName.value) }
                DropdownMenu(filterMenu.value, { filterMenu.value = false }) {
                    val options = remember(viewModel) { ScreenContentLambda2(11, FilterMode.entries.map { it.name to it.name }, viewModel, filterName, filterMenu) }
                    options(null, currentComposer, 0)
                }
            }
            // The load's error with its retry and dismiss (IntentDispatchLambda kinds 1 and 0).
            state.value.error?.let { error ->
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(error, Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                    TextButton(onClick = remember(viewModel) { IntentDispatchLambda(1, viewModel) }) { Text("Coba Lagi") }
                    TextButton(onClick = remember(viewModel) { IntentDispatchLambda(0, viewModel) }) { Text("Tutup") }
                }
            }
            Box {
                val content = remember(listState, state, viewModel, onOpen) { ScreenContentLambda2(24, listState, state, viewModel, onOpen) }
                content(null, currentComposer, 0)
            }
        }
    }
}

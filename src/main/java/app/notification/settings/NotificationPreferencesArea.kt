package app.notification.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.ui.FrequencySettings
import app.checkout.ui.NotificationSettings
import app.checkout.ui.quietHoursScreen
import app.settings.ScreenComposables
import androidx.compose.runtime.currentComposer
import org.koin.compose.koinInject

/** Draws one of the settings' composable holders (ScreenComposables, TimeAdjustComposables). */
@Composable
internal fun Slot(content: c1.q_2) = content.invoke(currentComposer, 0)

/**
 * Settings' "Notification Settings" ([NotificationPreferencesViewModel]): the push categories'
 * switches ([NotificationSettings]), quiet hours ([quietHoursScreen]) and the digest frequency
 * ([FrequencySettings]) under the performance card.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun NotificationPreferencesArea(onBack: () -> Unit) {
    val viewModel: NotificationPreferencesViewModel = koinInject()
    val state = viewModel.state.collectAsState().value as NotificationSettingsState
    LaunchedEffect(viewModel) { viewModel.handleIntent(CameraIntent.Edit) }
    Scaffold(topBar = {
        TopAppBar(title = { Slot(ScreenComposables.notificationSettingsContent) },
            navigationIcon = { IconButton(onClick = onBack) { Slot(ScreenComposables.backContent) } })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Slot(ScreenComposables.menuContent)
            NotificationSettings(viewModel)
            quietHoursScreen(viewModel)
            FrequencySettings(viewModel)
        }
    }
}


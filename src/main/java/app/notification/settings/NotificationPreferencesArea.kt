package app.notification.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.settings.ScreenComposables
import app.ui.screens.ScreenContent5
import androidx.compose.runtime.currentComposer
import notifications.LocalPreferences
import org.koin.compose.koinInject

/** Draws one of the settings' composable holders (ScreenComposables, TimeAdjustComposables). */
@Composable
internal fun Slot(content: c1.q_2) = content.invoke(currentComposer, 0)

/**
 * Settings' "Notification Settings": the first commit's body (ScreenContent5 kind 8: the four push
 * switches, kept on screen, then the category, quiet hours and digest sections) under the performance
 * card; its sections act on this screen's one [NotificationPreferencesViewModel], which it loads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPreferencesArea(onBack: () -> Unit) {
    val viewModel: NotificationPreferencesViewModel = koinInject()
    val inbox: NotificationSettingsViewModel = koinInject()
    // The preferences' open load: the first commit's screen-open dispatch (ActionLambda2 kind 17, CameraIntent.Edit).
    app.report.OpenEffect(17, viewModel)
    val body = remember(inbox) { List(4) { u0.d_2.B(true) }.let { ScreenContent5(inbox, it[0], it[1], it[2], it[3]) } }
    Scaffold(topBar = {
        Column {
            TopAppBar(title = { Slot(ScreenComposables.notificationSettingsContent) },
                navigationIcon = { IconButton(onClick = onBack) { Slot(ScreenComposables.backContent) } })
            Slot(ScreenComposables.menuContent)
        }
    }) { padding ->
        CompositionLocalProvider(LocalPreferences provides viewModel) { body(padding, u0.q_2.wrap(currentComposer), 0) }
    }
}

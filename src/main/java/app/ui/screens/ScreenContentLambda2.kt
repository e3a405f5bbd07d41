@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.notifications.NotificationState
import app.notifications.NotificationViewModel
import app.ui.components.EmptyState
import app.ui.widgets.notificationIcon

/**
 * One Function3 that renders a different screen section for each sceneId. The four slots data,
 * callback, stateHolder and extra hold a different type in each scene, and every branch casts them
 * unchecked. An instance built with a sceneId whose slot types don't match throws
 * ClassCastException only when invoke runs, not at construction. Any sceneId without its own
 * branch, including negative ones, falls into the bulk-selection summary at the end of invoke.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    val sceneId: Int,
    val data: Any?,
    val callback: Any?,
    val stateHolder: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * scope is the PaddingValues for the scaffold-body scenes and the RowScope for scene 7; the
     * other scenes ignore it. composer and changed are never read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scenes call composables, so they run in a composable body with the caller's composer.
        val body: @Composable () -> Unit = { content(scope) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    @Composable
    private fun content(scope: Any?) {
        when (sceneId) {

            24 -> NotificationRefreshContent()
        }
    }

    @Composable
    private fun NotificationRefreshContent() {
        val onNotificationAction = extra as Function3<*, *, *, *>
        val viewModel = stateHolder as NotificationViewModel
        val notificationState = callback as State<NotificationState>
        // The spinner shows only for a first load. An empty list that is not loading shows the
        // empty state. A non-empty list always shows the list, even during a refresh.
        if (notificationState.value.isLoading && notificationState.value.notifications.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentPalette.primary)
            }
        } else if (notificationState.value.notifications.isEmpty() && !notificationState.value.isLoading) {
            EmptyState("Belum ada notifikasi", modifier = Modifier.fillMaxSize(), icon = notificationIcon())
        } else {
            LazyColumn(
                state = data as LazyListState,
                contentPadding = PaddingValues(bottom = 100.dp),
                content = remember(notificationState, viewModel, onNotificationAction) {
                    ListContentBuilder(notificationState, viewModel, onNotificationAction, 28)
                }
            )
        }
    }
}

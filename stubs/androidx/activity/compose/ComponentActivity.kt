// Stand-in for androidx.activity.compose's setContent (AndroidX, not served for the JVM): shows the content in a Compose desktop window whose state drives the activity's lifecycle.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.arkivanov.decompose.extensions.compose.lifecycle.LifecycleController
import kotlin.concurrent.thread

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val activity = this
    // The window runs its own application loop; the process ends when the window is closed.
    thread(name = "activity-window") {
        application {
            val windowState = rememberWindowState(width = 420.dp, height = 880.dp)
            Window(
                onCloseRequest = {
                    activity.performDestroy()
                    exitApplication()
                },
                state = windowState,
                title = activity.javaClass.simpleName,
                onKeyEvent = { event ->
                    // Escape plays the back button, unless the screen took it (an open sheet, dialog or menu closes on it, as on a phone).
                    event.key == Key.Escape && event.type == KeyEventType.KeyDown && activity.backDispatcher.back()
                },
            ) {
                LifecycleController(activity.hostLifecycle, windowState, LocalWindowInfo.current)
                content()
            }
        }
    }
}

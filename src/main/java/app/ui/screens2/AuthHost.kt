package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.di.PreferenceStore
import app.inventory.screen.AsyncActionTask
import app.navigation2.AuthComponent
import app.navigation2.ChildRenderer
import com.arkivanov.decompose.extensions.compose.stack.Children
import org.koin.compose.koinInject

/**
 * Shows the auth flow's active screen. The splash routes on whether the intro was seen, which is
 * read from the preferences once (AsyncActionTask kind 9).
 */
@Composable
fun authHost(component: AuthComponent) {
    val preferences = koinInject<PreferenceStore>()
    val scope = rememberCoroutineScope()
    val seenOnboarding = remember { mutableStateOf(false) }
    LaunchedEffect(preferences) { AsyncActionTask(preferences, seenOnboarding).invoke(this) }
    val renderer = remember(component, scope, preferences) { ChildRenderer(component, scope, preferences, seenOnboarding) }
    Children(stack = component.childStack) { renderer(it) }
}

package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
 * Shows the auth flow's active screen. Whether the intro was seen is read from the preferences
 * once, for the splash to choose between the intro and the login.
 */
@Composable
fun authHost(component: AuthComponent) {
    val preferences: PreferenceStore = koinInject()
    val scope = rememberCoroutineScope()
    // One holder that the lowered readers (the splash's dispatcher, the preference task) take as u0.b1_2.
    val hasSeenOnboarding = remember { u0.b1_2.of(mutableStateOf(false)) }
    LaunchedEffect(preferences) { AsyncActionTask(preferences, hasSeenOnboarding).invoke(this) }
    val renderer = remember(component, scope, preferences) {
        @Suppress("UNCHECKED_CAST")
        ChildRenderer(component, scope, preferences, hasSeenOnboarding as MutableState<Boolean>)
    }
    Children(stack = component.childStack) { renderer(it) }
}

package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.ChildScreenRenderer
import app.navigation2.RootComponent
import com.arkivanov.decompose.extensions.compose.stack.Children

/**
 * Shows the root stack's active child: auth, onboarding or the main tabs.
 */
@Composable
fun childrenHost(root: RootComponent, modifier: Modifier? = null) {
    val renderer = ChildScreenRenderer()
    Children(stack = root.stack, modifier = modifier ?: Modifier) { child -> renderer(child) }
}

/**
 * The same, for lowered callers that pass their composer.
 */
@Suppress("UNCHECKED_CAST")
fun childrenHost(root: RootComponent, modifier: Modifier?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { childrenHost(root, modifier) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/*
 * Builds suspend handlers that send one-shot effects from the product, editor and settings view
 * models to a shared SnackbarHostState. Each handler shows the message of a success or error
 * effect as a snackbar and ignores NavigateBack. showSnackbar suspends until the snackbar is
 * dismissed, so the calling coroutine waits on each message.
 */
package app.form

import androidx.compose.material3.SnackbarHostState
import app.editor.EditorEffect
import app.loader.ProductEffect
import app.settings.SettingsEffect

// Pesan sukses maupun error ditampilkan lewat snackbar; efek lain diabaikan.
internal fun productEffectHandler(snackbarHostState: SnackbarHostState): suspend (ProductEffect) -> Unit = { effect ->
    when (effect) {
        is ProductEffect.ShowSuccess -> snackbarHostState.showSnackbar(effect.message)
        is ProductEffect.ShowError -> snackbarHostState.showSnackbar(effect.message)
        is ProductEffect.NavigateBack -> Unit
    }
}

/**
 * This works the same as the product handler, but for EditorEffect. Its ShowSuccess and ShowError
 * messages go to the same snackbar host.
 */
internal fun editorEffectHandler(snackbarHostState: SnackbarHostState): suspend (EditorEffect) -> Unit = { effect ->
    when (effect) {
        is EditorEffect.ShowSuccess -> snackbarHostState.showSnackbar(effect.message)
        is EditorEffect.ShowError -> snackbarHostState.showSnackbar(effect.message)
        is EditorEffect.NavigateBack -> Unit
    }
}

/**
 * This is the same routing for SettingsEffect, and NavigateBack is likewise left to other code.
 */
internal fun settingsEffectHandler(snackbarHostState: SnackbarHostState): suspend (SettingsEffect) -> Unit = { effect ->
    when (effect) {
        is SettingsEffect.ShowSuccess -> snackbarHostState.showSnackbar(effect.message)
        is SettingsEffect.ShowError -> snackbarHostState.showSnackbar(effect.message)
        is SettingsEffect.NavigateBack -> Unit
    }
}

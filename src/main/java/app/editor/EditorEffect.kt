package app.editor

/** One-off events of the editor: a success or error message for the snackbar, or leaving the screen. */
sealed class EditorEffect {
    data class ShowSuccess(val message: String) : EditorEffect()
    data class ShowError(val message: String) : EditorEffect()
    object NavigateBack : EditorEffect()
}

package presentation

/** One-off events of the processing screens: leave the screen, or show a message or a failure in the snackbar. */
sealed class ProcessingEffect

object CloseScreen : ProcessingEffect()

data class ShowMessage(val message: String) : ProcessingEffect()

data class ShowFailure(val message: String) : ProcessingEffect()

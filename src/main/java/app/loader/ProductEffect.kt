package app.loader

/** One-off events of the product screens: a success or error message for the snackbar, or leaving the screen. */
sealed class ProductEffect {
    data class ShowSuccess(val message: String) : ProductEffect()
    data class ShowError(val message: String) : ProductEffect()
    object NavigateBack : ProductEffect()
}

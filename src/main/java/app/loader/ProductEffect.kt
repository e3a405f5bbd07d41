package app.loader

/** One-off events of the product screens: a success or error message for the snackbar, or leaving the screen. */
sealed class ProductEffect {
    data class ShowSuccess(val message: String) : ProductEffect()
    data class ShowError(val message: String) : ProductEffect()
    object NavigateBack : ProductEffect()

    companion object {
        /** The product view model's event ([ShowSnackbar], [ShowError], a save's [LoaderDetailRequest]) as the product screens' effect handler takes it; null for others. */
        fun of(event: UiEvent): ProductEffect? = when (event) {
            is app.loader.ShowSnackbar -> ShowSuccess(event.message)
            is app.loader.ShowError -> ShowError(event.message)
            is LoaderDetailRequest -> NavigateBack
            else -> null
        }
    }
}

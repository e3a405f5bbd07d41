package app.ui.screens

import androidx.compose.runtime.MutableState

/** The price panel's submit: hands the row count and the entered price, discount and note to [onSubmit]. */
class PriceSubmitAction(
    private val onSubmit: Function4<Any?, Any?, Any?, Any?, Unit>,
    private val rowCount: Int,
    private val priceState: MutableState<String>,
    private val discountState: MutableState<String>,
    private val noteState: MutableState<String>,
) : () -> Unit {
    override fun invoke() = onSubmit(rowCount, priceState.value, discountState.value, noteState.value)
}

package app.promo

import androidx.compose.runtime.MutableState

/**
 * A promo form field's change callback (FormSectionLambda sections 3-6; [kind] 23-29 numbers the
 * fields: minimum order, minimum weight, start and end dates, usage limits, customer segment):
 * the edited value goes into [state] as it comes.
 */
class OrderItemCard(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

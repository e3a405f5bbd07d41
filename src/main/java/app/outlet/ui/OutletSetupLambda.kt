package app.outlet.ui

import androidx.compose.runtime.MutableState

/** A sheet's completion handler that clears the selection in [state] (DeleteContinuation's service sheet, label 0). */
class OutletSetupLambda(private val label: Int, private val state: MutableState<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        state.value = null
    }
}

package app.ui.handlers

import androidx.compose.runtime.MutableState

/** A job's completion handler that clears the flag in [state] (FormActionLambda, type 5: the custom-date sheet once it hides). */
class StateResetHandler(private val state: MutableState<*>, private val kind: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (state as MutableState<Boolean>).value = false
    }
}

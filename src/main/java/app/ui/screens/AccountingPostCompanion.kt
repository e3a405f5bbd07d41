package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * A sheet's completion handler: once the sheet's hide ends (cancelled or not) it clears the sheet's shown
 * flag [apply_a] (DeleteContinuation's date sheet, identity 17; StartupTask's sheets, 18 and 21).
 */
class AccountingPostCompanion(private val apply_a: Any?, private val _identity: Int) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (apply_a as MutableState<Boolean>).value = false
    }
}

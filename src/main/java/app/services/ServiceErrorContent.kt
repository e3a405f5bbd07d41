/*
 * Shows the service templates' load error with a retry action, callable as a lazy-list item body.
 */
package app.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation2.RetryMessage

/** The service templates' load error with its retry button. */
class ServiceErrorContent(private val kind: Int, private val error: String, private val onRetry: () -> Unit) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Invoked in its compiled (Composer, Int) form with the given composer; scope and changed
        // go unused.
        val body: @Composable () -> Unit = { RetryMessage(error, onRetry) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

// Stands for Compose's awaitFirstDown under the name app/flow/SuspendWorker.kt imports: the first change of the first event
// whose changes are all pressed (and, when asked, none consumed).
package app.gesture

import androidx.compose.ui.input.pointer.PointerEventPass
import app.pointer.PointerInputFilter
import app.pointer.PointerInputScope
import app.pointer.ItemChange

object CoroutineHelper {
    @JvmStatic
    suspend fun awaitDown(scope: PointerInputScope, requireUnconsumed: Boolean, pass: PointerEventPass): ItemChange {
        while (true) {
            val event = (scope as PointerInputFilter).awaitEvent(pass)
            if (event.changes.isNotEmpty() &&
                event.changes.all { it.pressed && !(requireUnconsumed && it.isConsumed()) }
            ) {
                return event.changes[0]
            }
        }
    }
}

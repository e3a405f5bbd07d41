// Stands for an R8-merged lambda class of Compose foundation (R8 g0.g): kinds 1 and 2 are the two launch blocks of detectDownAndDragGesturesWithObserver, the down/up loop and the drag loop feeding a TextDragObserver.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The library's blocks call its private detectPreDragGesturesWithObserver (kind 1) and
 * detectDragGesturesWithObserver (kind 2); these run the same public gesture calls.
 */
internal class g0_2(
    private val pointerScope: PointerInputScope,
    private val observer: a1_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> pointerScope.awaitEachGesture {
                val down = awaitFirstDown()
                observer.onDown(down.position)
                // Wait for that pointer to come up.
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.id == down.id && it.pressed })
                observer.onUp()
            }
            else -> pointerScope.detectDragGestures(
                onDragStart = { observer.onStart(it) },
                onDragEnd = { observer.onStop() },
                onDragCancel = { observer.onCancel() },
                onDrag = { _, offset -> observer.onDrag(offset) },
            )
        }
    }
}

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import q0.b
import q0.c
import q0.e
import u0.g
import androidx.compose.runtime.MutableFloatState
import androidx.compose.material3.SheetValue

/**
 * Suspending bottom-sheet actions launched from the order screen.
 * [index] selects which transition of [sheetState] runs. Indices other than 9, 11, 13 and 14 hide the
 * sheet.
 */
public class SheetExpandLambda(
    public val sheetState: q0.c9_2,
    public val index: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the lowered launchers build it in: (sheet state, the coroutine's completion, index). */
    public constructor(sheetState: Any?, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(sheetState as q0.c9_2, index)

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (index) {
            // Indices 9 and 14 share the e() transition.
            9, 14 -> sheetState.e()

            11 -> {
                // Without a PartiallyExpanded anchor, index 11 targets Expanded instead.
                val anchors = sheetState.b.f().a
                // Go to the partially expanded anchor when the sheet has one.
                val target =
                    if (SheetValue.PartiallyExpanded in anchors) {
                        SheetValue.PartiallyExpanded
                    } else {
                        SheetValue.Expanded
                    }
                q0.c9_2.a(sheetState, target)
            }

            13 -> {
                val draggableState = sheetState.b
                // Expands using the velocity read from k.
                val velocity = (draggableState.k as MutableFloatState).g()
                androidx.compose.material3.internal.a_2.c(draggableState, SheetValue.Expanded, velocity)
            }

            else -> sheetState.c()
        }
    }
}

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

/**
 * Indices 9, 11, 13 and 14 of [SheetExpandLambda], which nothing in the tree constructs, moved here
 * unchanged: they call SheetState's draggable-state internals under R8 names (`b`, `e`, `k`,
 * `material3.internal.a_2`) that no library version has (see README, "Files left out").
 * Suspending bottom-sheet actions launched from the order screen.
 * [index] selects which transition of [sheetState] runs.
 */
public class SheetExpandLambdaRest(
    public val sheetState: q0.c9_2,
    public val index: Int,
) {
    public suspend operator fun invoke(scope: bc.g0_2) {
        when (index) {
            // Indices 9 and 14 share the e() transition.
            9, 14 -> sheetState.e()

            11 -> {
                // Without a PartiallyExpanded anchor, index 11 targets Expanded instead.
                val anchors = sheetState.b.f().a
                // Go to the partially expanded anchor when the sheet has one.
                val target =
                    if (q0.d9_2.PartiallyExpanded in anchors) {
                        q0.d9_2.PartiallyExpanded
                    } else {
                        q0.d9_2.Expanded
                    }
                q0.c9_2.a(sheetState, target)
            }

            13 -> {
                val draggableState = sheetState.b
                // Expands using the velocity read from k.
                val velocity = (draggableState.k as u0.f1_2).g()
                androidx.compose.material3.internal.a_2.c(draggableState, q0.d9_2.Expanded, velocity)
            }

        }
    }
}

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import q0.c

/**
 * Suspending bottom-sheet actions launched from the order screen.
 * [index] selects which transition of [sheetState] runs. Indices 9, 11, 13 and 14, which nothing in
 * the tree constructs, stand in [SheetExpandLambdaRest]; every other index hides the sheet.
 */
public class SheetExpandLambda(
    public val sheetState: q0.c9_2,
    public val index: Int,
) : suspend (bc.g0_2) -> Unit {
    /** The form the lowered launchers build it in: (sheet state, the coroutine's completion, index). */
    public constructor(sheetState: Any?, completion: kotlin.coroutines.Continuation<*>?, index: Int) : this(sheetState as q0.c9_2, index)

    override suspend operator fun invoke(scope: bc.g0_2) {
        when (index) {
            else -> sheetState.c()
        }
    }
}

/*
 * Calls onVisible from a coroutine when a visibility condition and the visible flag both hold. The
 * sheet constructor always uses variant 2 and fires when the sheet is Hidden. The State
 * constructor passes the caller's variant, and variants 0 and 1 fire when the observed Boolean is
 * true.
 */
package app.catalog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State

@OptIn(ExperimentalMaterial3Api::class)
class VisibilityChangeEffect private constructor(
    private val variant: Int,
    private val visible: Boolean,
    private val onVisible: () -> Unit,
    private val visibleState: Any
) {
    constructor(sheetState: SheetState, visible: Boolean, onVisible: () -> Unit) : this(2, visible, onVisible, sheetState)

    constructor(visible: Boolean, onVisible: () -> Unit, visibleState: State<Boolean>, variant: Int) : this(variant, visible, onVisible, visibleState)

    suspend fun run() {
        when (variant) {
            0 -> {
                // Call onVisible only while the observed state is true
                if ((visibleState as State<*>).value as Boolean && visible) {
                    onVisible()
                }
            }
            1 -> {
                if ((visibleState as State<*>).value as Boolean && visible) {
                    onVisible()
                }
            }
            else -> {
                val bottomSheetState = visibleState as SheetState
                if (bottomSheetState.currentValue == SheetValue.Hidden && visible) {
                    onVisible()
                }
            }
        }
    }
}

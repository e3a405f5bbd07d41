package app.outlet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.c
import q0.c9_2

/** The time sheet's "Batal": closes the sheet, then runs [onDismiss]. */
class DismissSheetAction(val scope: CoroutineScope, val onDismiss: kotlin.jvm.functions.Function0<*>, val sheetState: c9_2) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.c(); onDismiss.invoke() }
    }
}

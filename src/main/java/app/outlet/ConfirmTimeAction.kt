package app.outlet

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.c
import q0.c9_2
import q0.fc_2

/** The time sheet's "Konfirmasi": hands the picked time ("HH:mm") to [onTimeSelected], then closes the sheet. */
class ConfirmTimeAction(
    val kind: Int,
    val scope: CoroutineScope,
    val onTimeSelected: kotlin.jvm.functions.Function1<*, *>,
    val sheetState: c9_2,
    val picker: fc_2,
) : () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onTimeSelected as kotlin.jvm.functions.Function1<String, *>).invoke("%02d:%02d".format(picker.state.hour, picker.state.minute))
        scope.launch { sheetState.c() }
    }
}

/** The time sheet's "Batal": closes the sheet, then runs [onDismiss]. */
class DismissSheetAction(val scope: CoroutineScope, val onDismiss: kotlin.jvm.functions.Function0<*>, val sheetState: c9_2) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.c(); onDismiss.invoke() }
    }
}

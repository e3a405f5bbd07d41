package app.location

import app.outlet.SelectionState
import androidx.compose.runtime.MutableState

/**
 * The area form's effect on a region choice: with a region chosen and no centre typed yet, the
 * form is marked dirty so the centre fields are asked for.
 */
class CenterSyncEffect(
    val locationForm: SelectionState,
    val latitude: u0.b1_2,
    val longitude: u0.b1_2,
    val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, cont: Any?): Any? {
        if (locationForm.selectedItem != null &&
            ((latitude as MutableState<Any?>).value as String).isBlank() &&
            ((longitude as MutableState<Any?>).value as String).isBlank()
        ) {
            locationForm.isDirty = true
        }
        return Unit
    }
}

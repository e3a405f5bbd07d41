/*
 * Sends a SelectEquipment intent for the held text when the coroutine runs; the order of the
 * constructor arguments sets the kind, and so how a null text is treated.
 */
package app.maintenance.ui

/** `viewModel.handleIntent(SelectEquipment(text))` pattern. */
class IntentSuspendLambda private constructor(
    val kind: Int,
    val text: String?,
    val viewModel: app.equipment.EquipmentViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: app.equipment.EquipmentViewModel, text: String?) : this(0, text, viewModel)

    // Only selects when text is present
    constructor(text: String?, viewModel: app.equipment.EquipmentViewModel) : this(1, text, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            // Kind 0 asserts that text is non-null, so a null text throws here instead of being
            // skipped.
            0 -> viewModel.handleIntent(app.equipment.SelectEquipment(text!!))
            else -> if (text != null) viewModel.handleIntent(app.equipment.SelectEquipment(text))
        }
    }
}

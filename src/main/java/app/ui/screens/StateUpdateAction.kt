package app.ui.screens

/**
 * A pick list's click: kind 2 puts the picked [value] (an entry) into the state [target] and
 * closes the picker ([state] false); kind 3 marks a service as chosen ([state] holds its id); kind 4
 * a label ([state] holds it). A view model handed as [target] (kinds 3 and 4) is not read.
 */
class StateUpdateAction(private val value: Any?, private val target: Any?, private val state: u0.b1_2?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                (target as u0.b1_2?)?.value = value
                state?.value = false
            }
            3 -> state!!.value = (value as app.model.ProviderServiceTemplate).id
            else -> state!!.value = value
        }
    }
}

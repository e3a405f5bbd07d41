/*
 * Turns a selection into a screen change by writing two shared states, with the kind fixed at
 * construction choosing the branch. Kinds that receive a screen object pass false to
 * AppUi.setFlagValue on idState and show that screen. Kinds 2, 5, 7, 9, 13 and 14 receive a
 * String, store it in idState and show a fixed detail screen or route name. Kinds 10 to 12 reverse
 * the roles: they set idState true (kind 10 through AppUi) and put the string itself in
 * screenState. A selectedValue of the wrong type for its kind throws ClassCastException at the
 * cast.
 */
package app.navigation2

import app.ui.screens2.AppUi
import runtime.MutableState

class ScreenSelectionAction(
    private val idState: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selectedValue: Any?) {
        when (kind) {
            0 -> {
                // For example, kind 0 with a CustomerDetailScreen shows that screen, while kind 0
                // with a String throws.
                val screen = selectedValue as CustomerDetailScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            1 -> {
                val screen = selectedValue as AddressScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            2 -> {
                idState.value = selectedValue as String
                screenState.value = CartScreen.Detail
            }
            3 -> {
                val screen = selectedValue as AddressDetailScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            4 -> {
                val screen = selectedValue as ScheduleScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            5 -> {
                idState.value = selectedValue as String
                screenState.value = OptionScreen.Detail
            }
            6 -> {
                val screen = selectedValue as ItemScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            7 -> {
                idState.value = selectedValue as String
                screenState.value = ItemScreen.Detail
            }
            8 -> {
                val screen = selectedValue as ServiceScreen
                AppUi.setFlagValue(idState, false)
                screenState.value = screen
            }
            9 -> {
                idState.value = selectedValue as String
                screenState.value = ServiceScreen.Detail
            }
            // Here idState holds a flag and screenState holds the selected string, the opposite of
            // kinds 2 and 5.
            10 -> {
                val id = selectedValue as String
                AppUi.setEnabledValue(idState, true)
                screenState.value = id
            }
            11 -> {
                val id = selectedValue as String
                idState.value = true
                screenState.value = id
            }
            12 -> {
                val id = selectedValue as String
                idState.value = true
                screenState.value = id
            }
            13 -> {
                idState.value = selectedValue as String
                screenState.value = "invoiceDetail"
            }
            14 -> {
                idState.value = selectedValue as String
                screenState.value = "journalDetail"
            }
            else -> {
                idState.value = selectedValue as String
                screenState.value = "journalDetail"
            }
        }
    }
}

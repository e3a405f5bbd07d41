package app.ui.screens

import app.order.DateFilter as DateRangeEnum
import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import datetime.LocalDate2

/**
 * Kind 7 of [ValueSetter], which nothing in the tree constructs, moved here unchanged: it uses
 * `CustomerUi`, which is not in the tree (see README, "Files left out").
 * Setter selected by kind. Values of the wrong type fail the cast with ClassCastException. A value
 * that fails its length limit is dropped and the state keeps its old value.
 */
class ValueSetterRest(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> state.value = value as CustomerUi
        }
        return Unit
    }
}

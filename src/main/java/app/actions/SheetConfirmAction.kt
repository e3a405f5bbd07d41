package app.actions

import androidx.compose.runtime.MutableState
import app.ui.compose.ActionRunner
import u0.b1_2

/**
 * The confirm button of a picker sheet (ModalBottomSheetContent, kind 1): the first commit's [ActionRunner] under the
 * name the sheet builds it by, handing the picked nodes of the sheet's tree to [submit] as Selections.
 */
@Suppress("UNCHECKED_CAST")
class SheetConfirmAction(submit: Function1<*, *>, state: b1_2, kind: Int) :
    () -> Unit by ActionRunner(submit as (Any?) -> Unit, state as MutableState<Any?>, kind)

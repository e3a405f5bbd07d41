package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The click of a button that shows or hides a sheet through its Boolean [state], built as
 * ActionLambda(state, kind) by FormSectionLambda: kind 5 (a sheet's dismiss) turns it off, kind 16
 * (the order detail's print action) turns it on. The class ActionLambda of this package is another
 * lambda (a restart lambda of another shape), so this one is built by a function of that name.
 */
fun ActionLambda(state: MutableState<Any?>, kind: Int): () -> Unit = { state.value = kind != 5 }

/**
 * The click of a courier option in a dropdown, built as CourierSelectLambda(kind, option, selected,
 * expanded, expandedAfter) by FormSectionLambda (kind 5): [selected] takes the option's name and
 * [expanded], the menu's flag, takes [expandedAfter]. The class CourierSelectLambda of this package
 * is another lambda (the intro screens' exit), so this one is built by a function of that name.
 */
fun CourierSelectLambda(
    kind: Int, option: app.ui.compose.CourierOption, selected: MutableState<Any?>, expanded: MutableState<Any?>, expandedAfter: Boolean,
): () -> Unit = {
    selected.value = option.title
    expanded.value = expandedAfter
}

package app.ui.screens

import app.filter.FilterViewModel

/** A filter chip's click (kind 16): picks [optionId] in [viewModel]. */
class FilterSelect(val kind: Int, val viewModel: FilterViewModel, val optionId: String) : () -> Unit {
    override fun invoke() = viewModel.select(optionId)
}

package app.viewmodel

import app.staff.StaffFilterUpdater
import app.staff.StaffSearchUpdater

/**
 * The staff list's search and filter handlers: kind 1 hands the typed query to [viewModel] as a search,
 * kind 2 (and any other) the picked role (null: every role) as the role filter.
 */
class StaffListAction(val viewModel: StaffListViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> viewModel.handleIntent(StaffSearchUpdater(p1 as String))
            else -> viewModel.handleIntent(StaffFilterUpdater(p1 as String?))
        }
    }
}

package app.viewmodel

/** The staff list's view model (app.staff's list view model) under the package the list scene imports it from. */
typealias StaffListViewModel = app.staff.StaffListViewModel

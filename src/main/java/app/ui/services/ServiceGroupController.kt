package app.ui.services

/** The chart of accounts' view model under the name the list's lazy content takes it by. */
typealias ServiceGroupController = app.finance.state.AccountViewModel

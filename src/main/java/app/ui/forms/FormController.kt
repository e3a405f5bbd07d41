package app.ui.forms

/** The invoice list's view model under the name the list's lazy content takes it by. */
typealias FormController = billing.ui.InvoiceViewModel

package actions

/** A customer's click actions by kind (24: a WhatsApp chat with the customer): the same class as [app.ui.screens.DispatchLambda]. */
typealias CustomerClickAction = app.ui.screens.DispatchLambda

package app.ui.screens

/** The fulfilment choice under the name CheckoutSectionLambda (kind 0) gives it. */
typealias DeliveryMethod = Customer

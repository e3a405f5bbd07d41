package app.ui.screens

/** How an order is paid at checkout: in full, or a part now (at least the minimum) and the rest later. */
enum class PaymentType { FullPayment, PartialPayment }

package app.ui.screens

/** The customer as the order screens hold it: what [toOrderCustomer] makes of a customer from the API. */
typealias CustomerUi = CreateOrderCustomer

/** A category list's row: one node of the category tree. */
typealias CategoryEntry = app.sync4.TreeNode<*>

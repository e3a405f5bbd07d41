package app.order

import app.api.Customer2

/** The intake check's items with their conditions and the check's notes (ActionLambda2 kind 2). */
class ItemConditionsAction(val items: List<Customer2>, val notes: String) : OutletAction()

/** The intake check's intent, built under the base's name as ActionLambda2 builds it. */
fun OutletAction(items: List<Customer2>, notes: String): OutletAction = ItemConditionsAction(items, notes)

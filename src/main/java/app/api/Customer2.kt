package app.api

import app.laundry.ItemCondition

/**
 * One item's condition as the intake check sends it (ActionLambda2 kind 2): an unchecked row keeps
 * its name and carries no condition or note, and is marked [skipped].
 */
data class Customer2(
    val itemName: String,
    val condition: ItemCondition?,
    val conditionNotes: String?,
    val skipped: Boolean,
)

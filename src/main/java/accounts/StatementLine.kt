/*
 * One labelled amount row, whose two flags both default to false.
 */
package accounts

data class StatementLine(val label: String, val amount: Double, val isTotal: Boolean = false, val isBold: Boolean = false)

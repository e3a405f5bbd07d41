/*
 * A reconciliation intent that carries the id of the chosen account.
 */
package app.finance.state

data class SelectAccount(val accountId: String) : ReconciliationIntent()

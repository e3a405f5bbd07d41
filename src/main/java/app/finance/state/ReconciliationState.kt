/*
 * Holds the bank reconciliation screen's state, with separate loading flags for the whole screen
 * and for its item list. StateReducer kinds 0 to 2 change these flags.
 */
package app.finance.state

import app.model.ReconciliationItem as BankReconciliationItem
import finance.Account
import finance.Reconciliation as BankReconciliation
import app.mvi.UiState

data class ReconciliationState(
    val isLoading: Boolean,
    val bankAccounts: List<Account>,
    val selectedAccountId: String?,
    val reconciliation: BankReconciliation?,
    val items: List<BankReconciliationItem>,
    val isItemsLoading: Boolean,
    val error: String?
) : UiState

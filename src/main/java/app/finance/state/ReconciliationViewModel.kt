/*
 * Drives reconciliation loading in chained steps. ChatIntent fetches active accounts and keeps the
 * bank ones. SelectAccount records the chosen account, loads reconciliations, shows the one for
 * that account, then loads its items in a nested coroutine. Each step toggles its own loading
 * flag, and both SelectAccount answers are checked against the selected id in state.
 */
package app.finance.state

import app.api.AccountClient
import app.api.AuthenticatedUserApi
import app.api.ReconciliationClient
import app.auth4.SessionManager
import app.data.fetchAccounts
import app.laundry.BankSubtype
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.result.Failure
import app.result.Success

class ReconciliationViewModel(
    private val reconciliationApi: ReconciliationClient,
    private val reconciliationItemApi: AuthenticatedUserApi,
    private val accountApi: AccountClient,
    private val sessionContext: SessionManager
) : BaseViewModel<ReconciliationState, UiIntent, UiEffect>() {

    /**
     * Arguments are positional, so their order must match ReconciliationState's constructor.
     */
    override fun createInitialState() = ReconciliationState(false, emptyList(), null, null, emptyList(), false, null)

    override fun handleIntent(intent: UiIntent) {
        // Any intent that is not a ReconciliationIntent makes this cast throw, so only that family
        // may be sent here.
        when (val reconciliationIntent = intent as ReconciliationIntent) {
            is ChatIntent -> launch {
                updateState { copy(isLoading = true) }
                val accounts = fetchAccounts(accountApi, page = 1, perPage = 100, status = "active")
                // The loading flag drops before the result is examined, so it clears on success
                // and failure alike.
                updateState { copy(isLoading = false) }

                when (accounts) {
                    // Only bank accounts are reconciled against a bank statement.
                    is Success -> updateState { copy(bankAccounts = accounts.value.data.filter { it.accountSubtype is BankSubtype }) }
                    is Failure -> sendEffect(ShowErrorEffect("Gagal memuat akun"))
                }
            }

            is SelectAccount -> {
                updateState { copy(selectedAccountId = reconciliationIntent.accountId) }
                // The id is read back from state and captured so later checks can compare it with
                // the selection current at that time; a null selection starts no load.
                val accountId = state().selectedAccountId ?: return

                launch {
                    updateState { copy(isLoading = true) }
                    // Only the first ten reconciliations across all accounts are fetched, so if
                    // the selected account's one is not among them the lookup below finds none.
                    val reconciliations = reconciliationApi.list(page = 1, perPage = 10)

                    when (reconciliations) {
                        is Success -> {
                            // An account's reconciliation, answered after another account was picked (a slow network), stood under that one: it is dropped.
                            if (state().selectedAccountId != accountId) return@launch
                            // Only the reconciliation belonging to the selected account is shown
                            val reconciliation = reconciliations.value.data.find { it.accountId == accountId }
                            // Items are cleared so the previous account's items never show under
                            // the new reconciliation while its own items load.
                            updateState { copy(reconciliation = reconciliation, items = emptyList(), isLoading = false) }

                            if (reconciliation != null) {
                                // Items load only when a reconciliation was found; otherwise the
                                // list stays empty.
                                launch {
                                    updateState { copy(isItemsLoading = true) }

                                    val items = reconciliationItemApi.fetchReconciliationItems(
                                        reconciliationId = reconciliation.id,
                                        page = 1,
                                        perPage = 100,
                                        orderBy = "created_at",
                                        ascending = true
                                    )
                                    // An account's items, answered after another account was picked (a slow network), stood under that one's reconciliation: they are dropped, their load ended.
                                    if (state().selectedAccountId != accountId) return@launch updateState { copy(isItemsLoading = false) }

                                    when (items) {
                                        is Success -> updateState {
                                            copy(
                                                items = items.value.data,
                                                isItemsLoading = false
                                            )
                                        }
                                        is Failure -> {
                                            updateState { copy(isItemsLoading = false) }
                                            sendEffect(ShowErrorEffect("Gagal memuat item rekonsiliasi"))
                                        }
                                    }
                                }
                            }
                        }
                        is Failure -> {
                            updateState { copy(isLoading = false) }
                            sendEffect(ShowErrorEffect("Gagal memuat rekonsiliasi"))
                        }
                    }
                }
            }
        }
    }
}

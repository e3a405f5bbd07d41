package app.loader

import app.finance.state.AccountListErrorState
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.FiscalPeriodViewModel
import app.finance.state.LedgerViewModel
import app.finance.state.ShowErrorNotice
import app.finance.state.ShowPeriodError
import app.mvi.setState
import app.navigation2.AuthComponent
import app.navigation2.LoginRoute
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.CoroutineScope

/**
 * The load a screen runs when it opens, chosen by [kind]: 0 the product form's active categories,
 * 11 the chart of accounts, 12 the
 * financial statements, 13 the fiscal periods, 14 the ledger's account choice, and 21 the splash screen's sign-in check (a session
 * that can't be resumed goes to the login screen). Each kind casts the target to its own view model
 * or component.
 */
class LoadScreenDataLambda(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val vm = target as ProductViewModel
                val r = vm.categoryRepo.requestCategoryPage(1, 100, vm.sessionContext.getProviderId(), true, null)
                if (r is Success) vm.setState(ProductReducer(r, 0))
            }
            11 -> {
                val vm = target as AccountViewModel
                vm.setState { copy(isLoading = true, error = null) }
                // The whole chart in one page, by account code.
                val repo = vm.accountRepo
                when (val r = repo.fetchAndStore(repo.listKey(1, 500, "account_code"), 1, 500, "account_code", false)) {
                    is Success -> vm.setState { copy(isLoading = false, isRevalidating = false, accounts = r.value.data) }
                    is Failure -> {
                        vm.setState { copy(isLoading = false, isRevalidating = false, error = r.error.message) }
                        vm.sendEffect(AccountListErrorState("Gagal memuat akun"))
                    }
                }
            }
            12 -> {
                val vm = target as FinancialStatementViewModel
                vm.setState { copy(isLoading = true, error = null) }
                when (val r = vm.statementApi.fetchPage(1, 100)) {
                    // The selected statement is looked up in the same update, for the type already chosen.
                    is Success -> vm.setState { copy(isLoading = false, statements = r.value.data).let { it.copy(selectedStatement = it.findSelectedStatement()) } }
                    is Failure -> {
                        vm.setState { copy(isLoading = false, error = r.error.message) }
                        vm.sendEffect(ShowErrorNotice("Gagal memuat laporan keuangan"))
                    }
                }
            }
            13 -> {
                val vm = target as FiscalPeriodViewModel
                vm.setState { copy(isLoading = true, error = null) }
                when (val r = vm.fiscalPeriodApi.fetchPage(1, 100)) {
                    is Success -> vm.setState { copy(isLoading = false, periods = r.value.data) }
                    is Failure -> {
                        vm.setState { copy(isLoading = false, error = r.error.message) }
                        vm.sendEffect(ShowPeriodError())
                    }
                }
            }
            14 -> {
                val vm = target as LedgerViewModel
                vm.setState { copy(isLoading = true, error = null) }
                when (val r = vm.accountApi.fetchPage(1, 500, "account_code", false)) {
                    is Success -> vm.setState { copy(isLoading = false, accounts = r.value.data) }
                    is Failure -> vm.setState { copy(isLoading = false, error = r.error.message) }
                }
            }
            21 -> {
                val auth = target as AuthComponent
                if (!auth.checkAutoLogin()) auth.stackNavigation.replaceAll(LoginRoute.INSTANCE)
            }
        }
    }
}

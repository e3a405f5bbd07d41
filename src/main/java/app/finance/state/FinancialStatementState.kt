package app.finance.state

import app.model.FinancialStatement
import app.mvi.UiState

data class FinancialStatementState(
    val isLoading: Boolean,
    val statements: List<FinancialStatement>,
    val selectedType: String = "income",
    val selectedStatement: FinancialStatement?,
    val error: String?,
) : UiState {

    /** The statement the screen shows: the one of the selected type. */
    fun statement(): FinancialStatement? = findSelectedStatement()

    /** Maps the selected type to its statement key and returns the first matching statement. */
    fun findSelectedStatement(): FinancialStatement? {
        // An unknown selectedType returns null before searching; the default "income" maps to
        // "income_statement".
        val type = mapOf(
            "income"   to "income_statement",
            "balance"  to "balance_sheet",
            "cashflow" to "cash_flow",
            "trial"    to "trial_balance"
        )[selectedType] ?: return null

        // Matching ignores case and uses statementType's toString, and the first match wins.
        return statements.find { r -> r.statementType.toString().equals(type, ignoreCase = true) }
    }
}

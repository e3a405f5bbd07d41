/*
 * Requests a limit-100 page: loyalty accounts for kind 0, loyalty transactions for any other kind.
 */
package app.customer

class LoadLoyaltyPageJob(private val viewModel: LoyaltyViewModel, private val kind: Int) {
    suspend fun execute(): Any? {
        return when (kind) {
            // Every kind other than 0 falls through to the transaction API, including negative
            // values.
            0 -> viewModel.loyaltyAccountApi.fetchPage(limit = 100)
            else -> viewModel.loyaltyTransactionApi.fetchPage(limit = 100)
        }
    }
}

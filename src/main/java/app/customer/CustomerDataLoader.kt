package app.customer

// Loads one of the customer's related lists, selected by variant.
class CustomerDataLoader(
    val viewModel: CustomerDetailViewModel,
    val variant: Int
) {

    /**
     * The result is Any?, so callers cast it by variant. Any variant above 2, or below 0, loads
     * transactions, capped at 50.
     */
    suspend operator fun invoke(): Any? {
        return when (this.variant) {
            0 -> viewModel.addressApi.fetchPage(limit = 100)
            1 -> viewModel.loyaltyAccountApi.fetchPage(limit = 100)
            2 -> viewModel.preferenceApi.fetchPage(limit = 100)
            else -> viewModel.loyaltyTransactionApi.fetchPage(limit = 50)
        }
    }
}

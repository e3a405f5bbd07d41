package accounts

/**
 * Data class equality and hashing compare every field, balance included.
 */
data class AccountNode(
    val id: String,
    val number: String,
    val name: String,
    val type: String,
    val level: Int,
    val parentId: String?,
    val isHeader: Boolean,
    val balance: Double
) {
    /** The balance under the name the statement's subtotal sums it by. */
    val amount: Double get() = balance

    /** The id under the name the chart of accounts' rows read it by. */
    val accountId: String get() = id

    /** A header account's balance is its children's sum, so a subtotal leaves it out. */
    val excluded: Boolean get() = isHeader
}

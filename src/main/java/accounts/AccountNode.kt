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
)

package app.staff2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user's role; picks the main tabs and the drawer items a user sees.
 */
@Serializable
@SerialName("com.bersihir.domain.auth.entity.UserRole")
enum class UserRole {
    OWNER,
    MANAGER,
    CASHIER,
    OPERATOR,
    DRIVER;

    companion object {
        /** Every role: the default audience of a nav item. */
        @JvmField
        val ALL: List<UserRole> = entries.toList()
    }
}

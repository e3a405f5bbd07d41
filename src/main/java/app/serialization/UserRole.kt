package app.serialization

import kotlinx.serialization.Serializable

/** The account role of a signed-in [User] (the auth entity's role: USER by default, else the business role the account holds). */
@Serializable
enum class UserRole {
    USER,
    OWNER,
    MANAGER,
    CASHIER,
    OPERATOR,
    DRIVER,
}

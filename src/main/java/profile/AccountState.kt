package profile

/** The signed-in account's name and email (ActionLambda3 kind 23). */
data class AccountState(val name: String, val email: String)

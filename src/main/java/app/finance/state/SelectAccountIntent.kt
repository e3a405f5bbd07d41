/*
 * Account-selection intent that names the chosen account by its id.
 */
package app.finance.state

data class SelectAccountIntent(
    val accountId: String
) : AccountSelectionIntent() {
    override fun toString(): String = "SelectAccount(accountId=$accountId)"
}

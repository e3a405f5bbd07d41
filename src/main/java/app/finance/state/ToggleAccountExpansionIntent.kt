/*
 * Account-list intent carrying one account id; toString prints it as ToggleAccountExpansion.
 */
package app.finance.state

data class ToggleAccountExpansionIntent(
    val accountId: String
) : AccountListIntent() {
    override fun toString(): String = "ToggleAccountExpansion(accountId=$accountId)"
}

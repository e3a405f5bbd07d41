/*
 * Account-list intent carrying a section type string; toString prints it as ToggleSectionCollapse.
 */
package app.finance.state

data class ToggleSectionCollapseIntent(
    val type: String
) : AccountListIntent() {
    override fun toString(): String = "ToggleSectionCollapse(type=$type)"
}
